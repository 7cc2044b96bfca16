/*
 * Binds HomeFragment's view fields by id, wires two click handlers, and undoes both in unbind. The
 * constructor looks up every view and wraps the play button and the referral view in debouncing
 * listeners that call the fragment's methods. The binding keeps its own references to those two
 * views, so unbind can still detach the listeners after the fragment's fields are nulled. Lookups
 * fail with an exception when an id is missing or the view has the wrong type.
 */
package com.dornetec.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornetec.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept separately from target.mBtnPlayNow so unbind can remove the listener after that field
     * is cleared.
     */
    private View viewPlayNow;

    private View viewReferEarn;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.mIVContestImage = Utils.findRequiredViewAsType(source, R.id.ivContestImage, "field 'mIVContestImage'", ImageView.class);
        target.mTVTotalWinners = Utils.findRequiredViewAsType(source, R.id.tvTotalWinners, "field 'mTVTotalWinners'", TextView.class);
        target.mRVPrizeList = Utils.findRequiredViewAsType(source, R.id.rvPrizeList, "field 'mRVPrizeList'", RecyclerView.class);
        target.mRVLeaderBoard = Utils.findRequiredViewAsType(source, R.id.rvLeaderBoard, "field 'mRVLeaderBoard'", RecyclerView.class);
        // Fetched first as a plain View, because the listener is set on the view itself, then cast
        // for the Button field; the description string names both uses for error messages.
        viewPlayNow = Utils.findRequiredView(source, R.id.btnPlayNow, "field 'mBtnPlayNow' and method 'playNowClick'");
        target.mBtnPlayNow = Utils.castView(viewPlayNow, R.id.btnPlayNow, "field 'mBtnPlayNow'", Button.class);
        // Debouncing listener, so a burst of taps triggers only one doClick call.
        viewPlayNow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target is final so the anonymous listener can call back into the fragment.
                target.playNowClick(view);
            }
        });
        target.mTVContestEndTimer = Utils.findRequiredViewAsType(source, R.id.tvContestEndTimer, "field 'mTVContestEndTimer'", TextView.class);
        target.mTVPlayingUsersCount = Utils.findRequiredViewAsType(source, R.id.tvPlayingUsersCount, "field 'mTVPlayingUsersCount'", TextView.class);
        target.mLLContestLoader = Utils.findRequiredViewAsType(source, R.id.llContestLoader, "field 'mLLContestLoader'", LinearLayout.class);
        target.mLLMainLayoutContest = Utils.findRequiredViewAsType(source, R.id.llMainLayoutContest, "field 'mLLMainLayoutContest'", LinearLayout.class);
        target.mLLNoContest = Utils.findRequiredViewAsType(source, R.id.llNoContest, "field 'mLLNoContest'", LinearLayout.class);
        target.mTVPrizeMoney = Utils.findRequiredViewAsType(source, R.id.tvPrizeMoney, "field 'mTVPrizeMoney'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mLLPlayerCount = Utils.findRequiredViewAsType(source, R.id.llPlayerCount, "field 'mLLPlayerCount'", LinearLayout.class);
        // The referral heading and description use the generic ids tvHeading and tvDescription.
        target.mTVReferralHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'mTVReferralHeading'", TextView.class);
        target.mTVReferralDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mTVReferralDescription'", TextView.class);
        // Stored both as the vwReferEarn field and as viewReferEarn, so the listener can be removed
        // later.
        viewReferEarn = target.vwReferEarn = Utils.findRequiredView(source, R.id.vwReferEarn, "field 'vwReferEarn' and method 'inviteFriend'");
        viewReferEarn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.inviteFriend(view);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against a second unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIVContestImage = null;
        target.mTVTotalWinners = null;
        target.mRVPrizeList = null;
        target.mRVLeaderBoard = null;
        target.mBtnPlayNow = null;
        target.mTVContestEndTimer = null;
        target.mTVPlayingUsersCount = null;
        target.mLLContestLoader = null;
        target.mLLMainLayoutContest = null;
        target.mLLNoContest = null;
        target.mTVPrizeMoney = null;
        target.swipeRefreshLayout = null;
        target.mLLPlayerCount = null;
        target.mTVReferralHeading = null;
        target.mTVReferralDescription = null;
        target.vwReferEarn = null;

        // Listeners are detached through the binding's own references, because the fragment's
        // matching fields were nulled above.
        viewPlayNow.setOnClickListener(null);
        viewPlayNow = null;
        viewReferEarn.setOnClickListener(null);
        viewReferEarn = null;
    }
}
