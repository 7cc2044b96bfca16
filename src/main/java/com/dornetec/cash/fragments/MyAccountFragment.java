/*
 * Declares the account screen's view fields and the click handlers that
 * MyAccountFragment_ViewBinding connects to them. The binding fills the package-private fields
 * directly from the layout. Each handler is invoked through its own action listener from the
 * shared fragments package, one listener per clickable row.
 */
package com.dornetec.cash.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Observer;

public class MyAccountFragment extends com.dornetec.fragments.MyAccountFragment implements Observer, SwipeRefreshLayout.OnRefreshListener {

    RelativeLayout mRlAboutUs;
    RelativeLayout mRlFaqs;
    RelativeLayout mRlHowToPlay;
    RelativeLayout mRlHelpSupport;
    RelativeLayout mRlReferEarn;
    RelativeLayout mRlPrivacyPolicy;
    RelativeLayout mRLTNC;
    TextView mTVUserName;
    TextView mTVCareerEarnings;
    TextView mTVMobileNumber;
    RelativeLayout mRLLogout;
    RelativeLayout mRLMainLayout;
    /**
     * Bound from llGoogleSync, but the binding gives it no click listener.
     */
    LinearLayout mLLGoogleSync;
    RelativeLayout mRLRateUs;
    ImageView mIVUser;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView mTVContestPlayed;
    TextView mTVSyncGmailLabel;

    @Override
    public void clickAboutUs(View view) {
        throw null;
    }

    @Override
    public void clickFaqs(View view) {
        throw null;
    }

    @Override
    public void clickHelpSupport(View view) {
        throw null;
    }

    @Override
    public void clickHowToPlay(View view) {
        throw null;
    }

    /**
     * Reached from the rlLogout row through MyAccountLogoutAction.
     */
    @Override
    public void clickLogout(View view) {
        throw null;
    }

    @Override
    public void clickPrivacyPolicy(View view) {
        throw null;
    }

    @Override
    public void clickReferEarn(View view) {
        throw null;
    }

    @Override
    public void clickTNC(View view) {
        throw null;
    }

    /**
     * Bound to the rlRateUS row, and unlike the other handlers it takes no view argument.
     */
    @Override
    public void showRateUs() {
        throw null;
    }
}
