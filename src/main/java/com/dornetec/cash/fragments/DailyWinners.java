/*
 * Declares the daily winners screen's view fields and leaves them package-private, so
 * DailyWinners_ViewBinding in the same package can assign them from the inflated layout.
 */
package com.dornetec.cash.fragments;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class DailyWinners extends com.dornetec.fragments.DailyWinners implements SwipeRefreshLayout.OnRefreshListener {

    RecyclerView mRVWinnersListDaily;
    LinearLayout mLLDailyWinnerProgress;
    TextView mTVUserRank;
    TextView mTVUserNameInitial;
    TextView mTVUserName;
    TextView mTVUserScore;
    LinearLayout mLLDailyWinnersContent;
    LinearLayout llparent;

    SwipeRefreshLayout swipeRefreshLayout;
}
