/*
 * Connects the home layout to a HomeFragment after the parent binding has run. It finds each view
 * by resource id beneath source and stores it in the fragment's field. It also attaches debounced
 * click listeners that forward the play and refer-and-earn clicks to the fragment, and each
 * listener receives both this binding and the fragment. ButterKnife's required lookups make
 * construction throw when an id is absent or a view has an unexpected type, and the quoted text
 * names the field and, for clickable views, the method.
 */
package com.dornetec.cash.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornetec.cash.R;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding extends com.dornetec.fragments.HomeFragment_ViewBinding {
    private HomeFragment target;

    /**
     * Clickable views are kept in their own fields, so the binding holds a reference to each view
     * it attached a listener to.
     */
    private View referEarnView;
    private View playNowView;
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mIVContestImage = Utils.findRequiredViewAsType(source,
                R.id.ivContestImage, "field 'mIVContestImage'", ImageView.class);
        target.mTVTotalWinners = Utils.findRequiredViewAsType(source,
                R.id.tvTotalWinners, "field 'mTVTotalWinners'", TextView.class);
        target.mRVPrizeList = Utils.findRequiredViewAsType(source,
                R.id.rvPrizeList, "field 'mRVPrizeList'", RecyclerView.class);
        target.mRVLeaderBoard = Utils.findRequiredViewAsType(source,
                R.id.rvLeaderBoard, "field 'mRVLeaderBoard'", RecyclerView.class);
        // The play button is first found as a plain View so the same reference can receive the
        // click listener, and only then is it cast to Button for the field. The description names
        // both the field and the method, so a failure message covers both.
        playNowView = Utils.findRequiredView(source,
                R.id.btnPlayNow, "field 'mBtnPlayNow' and method 'playNowClick'");
        target.mBtnPlayNow = Utils.castView(playNowView,
                R.id.btnPlayNow, "field 'mBtnPlayNow'", Button.class);

        playNowView.setOnClickListener(new PlayNowClickListener(this, target));
        target.mTVContestEndTimer = Utils.findRequiredViewAsType(source,
                R.id.tvContestEndTimer, "field 'mTVContestEndTimer'", TextView.class);
        target.mTVPlayingUsersCount = Utils.findRequiredViewAsType(source,
                R.id.tvPlayingUsersCount, "field 'mTVPlayingUsersCount'", TextView.class);
        target.mLLContestLoader = Utils.findRequiredViewAsType(source,
                R.id.llContestLoader, "field 'mLLContestLoader'", LinearLayout.class);
        target.mLLMainLayoutContest = Utils.findRequiredViewAsType(source,
                R.id.llMainLayoutContest, "field 'mLLMainLayoutContest'", LinearLayout.class);
        target.mLLNoContest = Utils.findRequiredViewAsType(source,
                R.id.llNoContest, "field 'mLLNoContest'", LinearLayout.class);
        target.mTVPrizeMoney = Utils.findRequiredViewAsType(source,
                R.id.tvPrizeMoney, "field 'mTVPrizeMoney'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mLLPlayerCount = Utils.findRequiredViewAsType(source,
                R.id.llPlayerCount, "field 'mLLPlayerCount'", LinearLayout.class);

        target.mTVReferralHeading = Utils.findRequiredViewAsType(source,
                R.id.tvHeading, "field 'mTVReferralHeading'", TextView.class);
        target.mTVReferralDescription = Utils.findRequiredViewAsType(source,
                R.id.tvDescription, "field 'mTVReferralDescription'", TextView.class);

        // The refer-and-earn field is typed as plain View, so no cast is needed before
        // InviteFriendClickListener is attached.
        target.vwReferEarn = Utils.findRequiredView(source,
                R.id.vwReferEarn, "field 'vwReferEarn' and method 'inviteFriend'");
        referEarnView = target.vwReferEarn;
        referEarnView.setOnClickListener(new InviteFriendClickListener(this, target));
    }
}
