/*
 * Connects OtpVerificationActivity's view fields to the inflated layout and wires its two
 * clickable views. The constructor looks up each required view by id and casts it to the field's
 * type. It also gives the login button and the mobile-number text their click listeners. unbind
 * clears the fields and listeners once and throws if it is called again.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.cash.R;

public class OtpVerificationActivity_ViewBinding implements Unbinder {
  private OtpVerificationActivity target;

  /**
   * Kept, like mobileNumberView below, so unbind can remove the click listener that was set on it.
   */
  private View loginButtonView;

  private View mobileNumberView;

  public OtpVerificationActivity_ViewBinding(final OtpVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.mTVBrandTagLine = Utils.findRequiredViewAsType(source, R.id.tvBrandTagLine, "field 'mTVBrandTagLine'", TextView.class);
    target.mTVTermsConditions = Utils.findRequiredViewAsType(source, R.id.tvTermsConditions, "field 'mTVTermsConditions'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. The message names both the
    // field and the click method, so a failure points at either one.
    view = Utils.findRequiredView(source, R.id.btnLoginButton, "field 'mBtnLogin' and method 'clickLoginButton'");
    target.mBtnLogin = Utils.castView(view, R.id.btnLoginButton, "field 'mBtnLogin'", Button.class);
    loginButtonView = view;
    // The listener holds both this binding and the activity.
    view.setOnClickListener(new OtpLoginClickListener(this,target));
    target.mIVBrandLogo = Utils.findRequiredViewAsType(source, R.id.ivBrandLogo, "field 'mIVBrandLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvMobileNumber, "field 'mTVMobileNumberInput' and method 'editNumberClick'");
    target.mTVMobileNumberInput = Utils.castView(view, R.id.tvMobileNumber, "field 'mTVMobileNumberInput'", TextView.class);
    mobileNumberView = view;
    // Tapping the number goes through OtpEditNumberClick, which also holds this binding and the
    // activity.
    view.setOnClickListener(new OtpEditNumberClick(this,target));
    target.mTVOTPInput = Utils.findRequiredViewAsType(source, R.id.tvOTPInput, "field 'mTVOTPInput'", EditText.class);
    target.mRLProgressBar = Utils.findRequiredViewAsType(source, R.id.rl_progress_bar, "field 'mRLProgressBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OtpVerificationActivity target = this.target;
    // Nulling target below makes a second unbind fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVBrandTagLine = null;
    target.mTVTermsConditions = null;
    target.mBtnLogin = null;
    target.mIVBrandLogo = null;
    target.mTVMobileNumberInput = null;
    target.mTVOTPInput = null;
    target.mRLProgressBar = null;

    // Listeners are detached before the view references are dropped, so the views stop calling
    // into this binding.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    mobileNumberView.setOnClickListener(null);
    mobileNumberView = null;
  }
}
