/*
 * Connects SplashActivity's view fields to the views in its layout and routes clicks to the
 * activity's methods. The constructor looks up each view by id, assigns it to the activity, and
 * attaches debouncing listeners for the login, update, logo and Truecaller views. unbind reverses
 * this by nulling the fields and detaching the listeners; it may run once, and a second call
 * throws. Required lookups throw when a view is missing; only the brand logo may be absent.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornetec.cash.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, after which null marks the bindings as cleared.
   */
  private SplashActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View viewBtnLogin;

  private View viewBtnUpdate;

  private View viewLogo;

  private View viewBtnTrueCaller;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    // Optional lookup: a layout without ivBrandLogo leaves the field null, where the required
    // lookups below would fail.
    target.mIVBrandLogo = Utils.findOptionalViewAsType(source, R.id.ivBrandLogo, "field 'mIVBrandLogo'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mBTNLogin' and method 'clickLogin'");
    target.mBTNLogin = Utils.castView(view, R.id.btnLogin, "field 'mBTNLogin'", Button.class);
    viewBtnLogin = view;
    // Debounced, so a rapid second tap doesn't start a second Account Kit login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogin();
      }
    });
    target.mPBView = Utils.findRequiredView(source, R.id.pbView, "field 'mPBView'");
    target.mLoginView = Utils.findRequiredView(source, R.id.loginView, "field 'mLoginView'");
    target.mTVTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'mTVTerms'", TextView.class);
    target.mSplashPB = Utils.findRequiredViewAsType(source, R.id.splashpbView, "field 'mSplashPB'", ProgressBar.class);
    target.mSplashView = Utils.findRequiredView(source, R.id.splashView, "field 'mSplashView'");
    target.mainLoginView = Utils.findRequiredView(source, R.id.mainLoginView, "field 'mainLoginView'");
    target.updateView = Utils.findRequiredView(source, R.id.updateView, "field 'updateView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The update button drives updateApp, which starts the APK install or download.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'updateApp'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    viewBtnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateApp();
      }
    });
    // parentLayout is bound to linearLayout, which anchors the activity's snackbars.
    target.linearLayout = Utils.findRequiredView(source, R.id.parentLayout, "field 'linearLayout'");
    target.tvDownloadProgress = Utils.findRequiredViewAsType(source, R.id.tvDownloadProgress, "field 'tvDownloadProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gpl_login_logo, "field 'gpl_logo' and method 'logoClick'");
    target.gpl_logo = Utils.castView(view, R.id.gpl_login_logo, "field 'gpl_logo'", ImageView.class);
    viewLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logoClick();
      }
    });
    target.mTVUpdateIssueHelpText = Utils.findRequiredViewAsType(source, R.id.tvUpdateIssueHelpText, "field 'mTVUpdateIssueHelpText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTrueCaller, "field 'mTrueButton' and method 'handleTrueCallerLogin'");
    target.mTrueButton = Utils.castView(view, R.id.btnTrueCaller, "field 'mTrueButton'", Button.class);
    viewBtnTrueCaller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleTrueCallerLogin();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Prevents a second unbind from running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVBrandLogo = null;
    target.mBTNLogin = null;
    target.mPBView = null;
    target.mLoginView = null;
    target.mTVTerms = null;
    target.mSplashPB = null;
    target.mSplashView = null;
    target.mainLoginView = null;
    target.updateView = null;
    target.progressBar = null;
    target.btnUpdate = null;
    target.linearLayout = null;
    target.tvDownloadProgress = null;
    target.gpl_logo = null;
    target.mTVUpdateIssueHelpText = null;
    target.mTrueButton = null;

    // Listeners are removed so the views no longer call back into the activity.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
    viewLogo.setOnClickListener(null);
    viewLogo = null;
    viewBtnTrueCaller.setOnClickListener(null);
    viewBtnTrueCaller = null;
  }
}
