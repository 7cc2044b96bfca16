/*
 * Holds the views of the contest-list home screen, which NewHomeFragment_ViewBinding fills, and
 * overrides liveCountButtonClick, which that binding attaches to btnWatchVideo through
 * NewHomeLiveCountAction.
 */
package com.dornetec.cash.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornetec.bannerslider.Slider;

public class NewHomeFragment extends com.dornetec.fragments.NewHomeFragment implements SwipeRefreshLayout.OnRefreshListener {
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView mRVContestList;
    View mNOContestView;
    View mContestView;
    View mProgressView;
    Slider slider;

    @Override
    public void liveCountButtonClick() {
        throw null;
    }
}
