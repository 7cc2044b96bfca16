/*
 * Connects MyAccountFragment to its inflated layout: the constructor finds each view by id, stores
 * it in the fragment's field and, for clickable rows, attaches a debouncing listener that calls
 * the matching fragment method. The description strings passed to Utils name the field and method,
 * so a missing or wrongly typed view fails with a message that names them. unbind reverses this by
 * clearing the fragment's fields and removing each listener, and it may run only once.
 */
package com.dornetec.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornetec.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MyAccountFragment target;

  /**
   * Clickable views are kept apart from the fragment fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View viewAboutUs;

  private View viewRateUs;

  private View viewFaqs;

  private View viewHelpSupport;

  private View viewHowToPlay;

  private View viewReferEarn;

  private View viewPrivacyPolicy;

  private View viewRefundRules;

  private View viewTnc;

  private View viewLogout;

  @UiThread
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // view is not a RelativeLayout; either way the constructor stops before the later fields are
    // set.
    view = Utils.findRequiredView(source, R.id.rlAboutUs, "field 'mRlAboutUs' and method 'clickAboutUs'");
    target.mRlAboutUs = Utils.castView(view, R.id.rlAboutUs, "field 'mRlAboutUs'", RelativeLayout.class);
    viewAboutUs = view;
    // DebouncingOnClickListener drops further clicks on any debouncing listener until it
    // re-enables on the next main-thread pass, so a double tap opens one Custom Tab, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAboutUs(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFaqs, "field 'mRlFaqs' and method 'clickFaqs'");
    target.mRlFaqs = Utils.castView(view, R.id.rlFaqs, "field 'mRlFaqs'", RelativeLayout.class);
    viewFaqs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFaqs(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHowToPlay, "field 'mRlHowToPlay' and method 'clickHowToPlay'");
    target.mRlHowToPlay = Utils.castView(view, R.id.rlHowToPlay, "field 'mRlHowToPlay'", RelativeLayout.class);
    viewHowToPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHowToPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHelpSupport, "field 'mRlHelpSupport' and method 'clickHelpSupport'");
    target.mRlHelpSupport = Utils.castView(view, R.id.rlHelpSupport, "field 'mRlHelpSupport'", RelativeLayout.class);
    viewHelpSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHelpSupport(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReferEarn, "field 'mRlReferEarn' and method 'clickReferEarn'");
    target.mRlReferEarn = Utils.castView(view, R.id.rlReferEarn, "field 'mRlReferEarn'", RelativeLayout.class);
    viewReferEarn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickReferEarn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrivacyPolicy, "field 'mRlPrivacyPolicy' and method 'clickPrivacyPolicy'");
    target.mRlPrivacyPolicy = Utils.castView(view, R.id.rlPrivacyPolicy, "field 'mRlPrivacyPolicy'", RelativeLayout.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPrivacyPolicy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRefundRules, "field 'mRLRefundRules' and method 'clickRefundRules'");
    target.mRLRefundRules = Utils.castView(view, R.id.rlRefundRules, "field 'mRLRefundRules'", RelativeLayout.class);
    viewRefundRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRefundRules(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTNC, "field 'mRLTNC' and method 'clickTNC'");
    target.mRLTNC = Utils.castView(view, R.id.rlTNC, "field 'mRLTNC'", RelativeLayout.class);
    viewTnc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTNC(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step, and they
    // get no listener.
    target.mTVUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTVUserName'", TextView.class);
    target.mTVCareerEarnings = Utils.findRequiredViewAsType(source, R.id.tvCarrerEarnings, "field 'mTVCareerEarnings'", TextView.class);
    target.mTVMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'mTVMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlLogout, "field 'mRLLogout' and method 'clickLogout'");
    target.mRLLogout = Utils.castView(view, R.id.rlLogout, "field 'mRLLogout'", RelativeLayout.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogout(v);
      }
    });
    target.mRLMainLayout = Utils.findRequiredViewAsType(source, R.id.rlMainLayout, "field 'mRLMainLayout'", RelativeLayout.class);
    target.mLLGoogleSync = Utils.findRequiredViewAsType(source, R.id.llGoogleSync, "field 'mLLGoogleSync'", LinearLayout.class);
    // Unlike the other rows, which pass the clicked view, the rate-us listener calls showRateUs
    // with no argument.
    view = Utils.findRequiredView(source, R.id.rlRateUS, "field 'mRLRateUs' and method 'showRateUs'");
    target.mRLRateUs = Utils.castView(view, R.id.rlRateUS, "field 'mRLRateUs'", RelativeLayout.class);
    viewRateUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRateUs();
      }
    });
    target.mIVUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'mIVUser'", ImageView.class);
    // This must be bound here because initViews sets its refresh listener right after binding.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTVContestPlayed = Utils.findRequiredViewAsType(source, R.id.tvContestPlayed, "field 'mTVContestPlayed'", TextView.class);
    // The sync label is read in initViews right after binding to fill in the live count.
    target.mTVSyncGmailLabel = Utils.findRequiredViewAsType(source, R.id.tvSyncGmailLabel, "field 'mTVSyncGmailLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // A second unbind throws here, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a failure later in this method still leaves the binding marked as
    // cleared.
    this.target = null;

    // After this the fragment's view fields are null; setUserVisibleHint in the fragment checks
    // mRLRateUs for null before using it.
    target.mRlAboutUs = null;
    target.mRlFaqs = null;
    target.mRlHowToPlay = null;
    target.mRlHelpSupport = null;
    target.mRlReferEarn = null;
    target.mRlPrivacyPolicy = null;
    target.mRLRefundRules = null;
    target.mRLTNC = null;
    target.mTVUserName = null;
    target.mTVCareerEarnings = null;
    target.mTVMobileNumber = null;
    target.mRLLogout = null;
    target.mRLMainLayout = null;
    target.mLLGoogleSync = null;
    target.mRLRateUs = null;
    target.mIVUser = null;
    target.swipeRefreshLayout = null;
    target.mTVContestPlayed = null;
    target.mTVSyncGmailLabel = null;

    // Removing each listener stops clicks on a still-attached view from calling into the fragment
    // after its fields are gone.
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewFaqs.setOnClickListener(null);
    viewFaqs = null;
    viewHowToPlay.setOnClickListener(null);
    viewHowToPlay = null;
    viewHelpSupport.setOnClickListener(null);
    viewHelpSupport = null;
    viewReferEarn.setOnClickListener(null);
    viewReferEarn = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewRefundRules.setOnClickListener(null);
    viewRefundRules = null;
    viewTnc.setOnClickListener(null);
    viewTnc = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewRateUs.setOnClickListener(null);
    viewRateUs = null;
  }
}
