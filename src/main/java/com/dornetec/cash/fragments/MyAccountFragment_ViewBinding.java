/*
 * Wires the account layout to a MyAccountFragment once the parent binding has run. For each
 * clickable row it finds the view by id, casts it to RelativeLayout for the fragment's field and
 * keeps the uncast reference in its own field. It then attaches an action listener built from this
 * binding and the fragment. Display-only views are looked up and cast in one call. All lookups are
 * ButterKnife's required variants, so an absent id or a wrongly typed view throws during
 * construction and leaves the remaining views unbound.
 */
package com.dornetec.cash.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornetec.cash.R;

import butterknife.internal.Utils;

public class MyAccountFragment_ViewBinding extends com.dornetec.fragments.MyAccountFragment_ViewBinding {
    private MyAccountFragment target;

    /**
     * One field for each row that gets a click listener, so the binding keeps its own reference to
     * every view it wired, separate from the fragment's typed fields.
     */
    private View aboutUsView;
    private View faqsView;
    private View howToPlayView;
    private View helpSupportView;
    private View referEarnView;
    private View privacyPolicyView;
    private View tncView;
    private View logoutView;
    private View rateUsView;

    public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
        super(target, source);

        this.target = target;

        // Reused for every clickable row: it holds the view just found and is copied into that
        // row's field before the next lookup overwrites it.
        View view;

        // The description names both the field and the handler, so a missing rlAboutUs reports
        // which binding failed. castView then checks that the same view is a RelativeLayout.
        view = Utils.findRequiredView(source,
                R.id.rlAboutUs, "field 'mRlAboutUs' and method 'clickAboutUs'");
        target.mRlAboutUs = Utils.castView(view,
                R.id.rlAboutUs, "field 'mRlAboutUs'", RelativeLayout.class);

        aboutUsView = view;
        // The action classes come from the shared fragments package and receive both this binding
        // and the fragment.
        aboutUsView.setOnClickListener(new com.dornetec.fragments.MyAccountAboutUsAction(this, target));

        view = Utils.findRequiredView(source,
                R.id.rlFaqs, "field 'mRlFaqs' and method 'clickFaqs'");
        target.mRlFaqs = Utils.castView(view,
                R.id.rlFaqs, "field 'mRlFaqs'", RelativeLayout.class);

        faqsView = view;
        faqsView.setOnClickListener(new com.dornetec.fragments.MyAccountFaqsAction(this, target));

        view = Utils.findRequiredView(source,
                R.id.rlHowToPlay, "field 'mRlHowToPlay' and method 'clickHowToPlay'");
        target.mRlHowToPlay = Utils.castView(view,
                R.id.rlHowToPlay, "field 'mRlHowToPlay'", RelativeLayout.class);

        howToPlayView = view;
        howToPlayView.setOnClickListener(new com.dornetec.fragments.MyAccountHowToPlayAction(this, target));
        view = Utils.findRequiredView(source,
                R.id.rlHelpSupport, "field 'mRlHelpSupport' and method 'clickHelpSupport'");
        target.mRlHelpSupport = Utils.castView(view,
                R.id.rlHelpSupport, "field 'mRlHelpSupport'", RelativeLayout.class);

        helpSupportView = view;
        helpSupportView.setOnClickListener(new com.dornetec.fragments.MyAccountHelpSupportAction(this, target));
        view = Utils.findRequiredView(source,
                R.id.rlReferEarn, "field 'mRlReferEarn' and method 'clickReferEarn'");
        target.mRlReferEarn = Utils.castView(view,
                R.id.rlReferEarn, "field 'mRlReferEarn'", RelativeLayout.class);

        referEarnView = view;
        referEarnView.setOnClickListener(new com.dornetec.fragments.MyAccountReferEarnAction(this, target));
        view = Utils.findRequiredView(source,
                R.id.rlPrivacyPolicy, "field 'mRlPrivacyPolicy' and method 'clickPrivacyPolicy'");
        target.mRlPrivacyPolicy = Utils.castView(view,
                R.id.rlPrivacyPolicy, "field 'mRlPrivacyPolicy'", RelativeLayout.class);

        privacyPolicyView = view;
        privacyPolicyView.setOnClickListener(new com.dornetec.fragments.MyAccountPrivacyPolicyAction(this, target));
        view = Utils.findRequiredView(source,
                R.id.rlTNC, "field 'mRLTNC' and method 'clickTNC'");
        target.mRLTNC = Utils.castView(view,
                R.id.rlTNC, "field 'mRLTNC'", RelativeLayout.class);

        tncView = view;
        tncView.setOnClickListener(new com.dornetec.fragments.MyAccountTncAction(this, target));
        // Text views have no handler, so each is fetched and type-checked in a single
        // findRequiredViewAsType call and no local reference is kept.
        target.mTVUserName = Utils.findRequiredViewAsType(source,
                R.id.tvUserName, "field 'mTVUserName'", TextView.class);
        target.mTVCareerEarnings = Utils.findRequiredViewAsType(source,
                R.id.tvCarrerEarnings, "field 'mTVCareerEarnings'", TextView.class);
        target.mTVMobileNumber = Utils.findRequiredViewAsType(source,
                R.id.tvMobileNumber, "field 'mTVMobileNumber'", TextView.class);
        // Logout follows the same find, cast, store and attach order, so the listener is attached
        // only after the cast succeeds and a wrongly typed view never gets one.
        view = Utils.findRequiredView(source,
                R.id.rlLogout, "field 'mRLLogout' and method 'clickLogout'");
        target.mRLLogout = Utils.castView(view,
                R.id.rlLogout, "field 'mRLLogout'", RelativeLayout.class);

        logoutView = view;
        logoutView.setOnClickListener(new com.dornetec.fragments.MyAccountLogoutAction(this, target));

        target.mRLMainLayout = Utils.findRequiredViewAsType(source,
                R.id.rlMainLayout, "field 'mRLMainLayout'", RelativeLayout.class);
        target.mLLGoogleSync = Utils.findRequiredViewAsType(source,
                R.id.llGoogleSync, "field 'mLLGoogleSync'", LinearLayout.class);
        // The description names showRateUs, the one handler here declared without a view
        // parameter.
        view = Utils.findRequiredView(source,
                R.id.rlRateUS, "field 'mRLRateUs' and method 'showRateUs'");
        target.mRLRateUs = Utils.castView(view,
                R.id.rlRateUS, "field 'mRLRateUs'", RelativeLayout.class);

        rateUsView = view;
        rateUsView.setOnClickListener(new com.dornetec.fragments.MyAccountRateUsAction(this, target));

        target.mIVUser = Utils.findRequiredViewAsType(source,
                R.id.ivUser, "field 'mIVUser'", ImageView.class);
        // swipe_container is also the id used by the daily winners, home and wallet bindings, each
        // of which looks it up under its own source view.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mTVContestPlayed = Utils.findRequiredViewAsType(source,
                R.id.tvContestPlayed, "field 'mTVContestPlayed'", TextView.class);
        target.mTVSyncGmailLabel = Utils.findRequiredViewAsType(source,
                R.id.tvSyncGmailLabel, "field 'mTVSyncGmailLabel'", TextView.class);

    }
}
