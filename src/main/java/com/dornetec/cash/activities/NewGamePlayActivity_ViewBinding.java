/*
 * Binds NewGamePlayActivity's view fields to views from its layout and wires click listeners on
 * the close, retry and retry-loading views. unbind reverses this: it nulls the fields and clears
 * the listeners, and it may be called only once.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dornetec.cash.R;

public class NewGamePlayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private NewGamePlayActivity mTarget;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View mCloseView;

  private View mRetryView;

  private View mReloadView;

  /**
   * findRequiredView throws when an id is missing from the layout, so the layout must contain
   * every id listed here. The description strings name the activity method each click is meant to
   * reach: ivClose goes to closeContestPlay, btnRetry to retry and btnRetryLoading to reload.
   */
  public NewGamePlayActivity_ViewBinding(NewGamePlayActivity target, View source) {
    this.mTarget = target;

    target.myWebView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webView, "field 'myWebView'", WebView.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ivClose, "field 'mIvClose' and method 'closeContestPlay'");
    target.mIvClose = butterknife.internal.Utils.castView(view, R.id.ivClose, "field 'mIvClose'", ImageView.class);
    mCloseView = view;
    view.setOnClickListener(new CloseContestPlayClickListener(this, target));
    target.mTVContestName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvContestName, "field 'mTVContestName'", TextView.class);
    target.mTVLivesCountGamePlay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvLiveCountGamePlay, "field 'mTVLivesCountGamePlay'", TextView.class);
    target.mProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pbWebView, "field 'mProgressBar'", ProgressBar.class);
    target.mLLMainLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'mLLMainLayout'", LinearLayout.class);
    target.mLLNoInternetLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llNoInternet, "field 'mLLNoInternetLayout'", LinearLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnRetry, "field 'mBtnRetry' and method 'retry'");
    target.mBtnRetry = butterknife.internal.Utils.castView(view, R.id.btnRetry, "field 'mBtnRetry'", Button.class);
    mRetryView = view;
    view.setOnClickListener(new RetryClickListener(this, target));
    target.mRLProgressView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlProgressView, "field 'mRLProgressView'", RelativeLayout.class);
    target.mTVQuotes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvQuotes, "field 'mTVQuotes'", TextView.class);
    target.mTVLoadingLabels = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvLoadingLabel, "field 'mTVLoadingLabels'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnRetryLoading, "field 'mBtnRetryLoading' and method 'reload'");
    // btnRetryLoading is bound as a TextView even though its name suggests a button.
    target.mBtnRetryLoading = butterknife.internal.Utils.castView(view, R.id.btnRetryLoading, "field 'mBtnRetryLoading'", TextView.class);
    mReloadView = view;
    view.setOnClickListener(new ReloadClickListener(this, target));
    // The ivIcon field is bound to the view with id ivItem.
    target.ivIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivIcon'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException. The view fields are nulled first, then each stored
   * view has its listener removed.
   */
  @Override
  public void unbind() {
    NewGamePlayActivity target = this.mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    target.myWebView = null;
    target.mIvClose = null;
    target.mTVContestName = null;
    target.mTVLivesCountGamePlay = null;
    target.mProgressBar = null;
    target.mLLMainLayout = null;
    target.mLLNoInternetLayout = null;
    target.mBtnRetry = null;
    target.mRLProgressView = null;
    target.mTVQuotes = null;
    target.mTVLoadingLabels = null;
    target.mBtnRetryLoading = null;
    target.ivIcon = null;

    mCloseView.setOnClickListener(null);
    mCloseView = null;
    mRetryView.setOnClickListener(null);
    mRetryView = null;
    mReloadView.setOnClickListener(null);
    mReloadView = null;
  }
}
