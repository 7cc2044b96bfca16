/*
 * Holds the views of a contest screen: contest image, prize and leaderboard lists, timer, player
 * count, loader, no-contest panel and referral card. HomeFragment_ViewBinding fills these fields
 * and routes taps on the play button and the referral view to playNowClick and inviteFriend; as an
 * Observer, the fragment receives notifications through update.
 */
package com.dornetec.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Observable;
import java.util.Observer;

public class HomeFragment extends Fragment implements Observer {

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
    TextView mTVReferralHeading;
    TextView mTVReferralDescription;
    View vwReferEarn;


    public void playNowClick(View view){
        throw null;
    }




    public void inviteFriend(View view){
        throw null;
    }

    public void update (Observable o, Object arg){
    }
}
