/*
 * Binds LoginActivity's view fields by resource id and attaches debouncing click listeners to the
 * login and skip buttons, which are built with this binding and the activity. unbind reverses the
 * binding: it nulls every field, detaches both listeners and refuses a second call.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View loginButtonView;

  private View skipButtonView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, if the id is missing or the view has another type.
    target.mTVBrandTagLine = Utils.findRequiredViewAsType(source, R.id.tvBrandTagLine, "field 'mTVBrandTagLine'", TextView.class);
    target.mTVTermsConditions = Utils.findRequiredViewAsType(source, R.id.tvTermsConditions, "field 'mTVTermsConditions'", TextView.class);
    // Looked up as a plain View first so the same reference can take both the cast field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btnLoginButton, "field 'mBtnLogin' and method 'clickLoginButton'");
    target.mBtnLogin = Utils.castView(view, R.id.btnLoginButton, "field 'mBtnLogin'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.btnSkipNow, "field 'mBtnSkipNow' and method 'clickSkipNow'");
    target.mBtnSkipNow = Utils.castView(view, R.id.btnSkipNow, "field 'mBtnSkipNow'", Button.class);
    skipButtonView = view;
    view.setOnClickListener(new SkipNowClickListener(this, target));

    target.mIVBrandLogo = Utils.findRequiredViewAsType(source, R.id.ivBrandLogo, "field 'mIVBrandLogo'", ImageView.class);
    target.mETMobileNumberInput = Utils.findRequiredViewAsType(source, R.id.tvMobileNumberInput, "field 'mETMobileNumberInput'", EditText.class);
    target.mRLProgressBar = Utils.findRequiredViewAsType(source, R.id.rl_progress_bar, "field 'mRLProgressBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of failing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVBrandTagLine = null;
    target.mTVTermsConditions = null;
    target.mBtnLogin = null;
    target.mBtnSkipNow = null;
    target.mIVBrandLogo = null;
    target.mETMobileNumberInput = null;
    target.mRLProgressBar = null;

    // Detaching the listeners drops their references to the activity, so the retained views no
    // longer keep it reachable.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
