/*
 * Declares the home screen's view fields and overrides the two click handlers that
 * HomeFragment_ViewBinding wires up. The fields are package-private so that binding, in the same
 * package, can write them directly.
 */
package com.dornetec.cash.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Observer;

public class HomeFragment extends com.dornetec.fragments.HomeFragment implements Observer {

    ImageView mIVContestImage;
    TextView mTVTotalWinners;
    RecyclerView mRVPrizeList;
    RecyclerView mRVLeaderBoard;
    Button mBtnPlayNow;
    TextView mTVContestEndTimer;
    TextView mTVPlayingUsersCount;
    LinearLayout mLLContestLoader;
    LinearLayout mLLMainLayoutContest;
    LinearLayout mLLNoContest;
    TextView mTVPrizeMoney;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout mLLPlayerCount;

    View vwReferEarn;

    TextView mTVReferralHeading;
    TextView mTVReferralDescription;

    /**
     * Reached through InviteFriendClickListener when the view bound as vwReferEarn is clicked.
     */
    @Override
    public void inviteFriend(View view) {
        throw null;
    }

    /**
     * Reached through PlayNowClickListener when btnPlayNow is clicked.
     */
    @Override
    public void playNowClick(View view) {
        throw null;
    }
}
