/*
 * Binds WalletFragment's 15 view fields to views in the inflated layout and wires debounced clicks
 * to withdrawAmount, inviteFriend and clickLogin. Every lookup uses ButterKnife's required-view
 * helpers, which throw when an id is missing or the view has another type. The description string
 * names the field or method for that error. unbind reverses the work: it nulls all 15 fields on
 * the fragment and then detaches the three listeners through the views this class holds.
 */
package com.dornetec.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornetec.R;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private WalletFragment target;

  private View viewWithdraw;

  private View viewReferEarn;

  private View viewLogin;

  /**
   * target is final because the anonymous listeners capture it. They keep calling the fragment
   * after this.target is cleared, until unbind removes them.
   */
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    // Reused for each of the three views that get a click handler.
    View view;
    target.mTVWalletBalance = Utils.findRequiredViewAsType(source, R.id.tvWalletBalance, "field 'mTVWalletBalance'", TextView.class);
    target.mTVWithdrawHelperText = Utils.findRequiredViewAsType(source, R.id.tvWithdawHelperText, "field 'mTVWithdrawHelperText'", TextView.class);
    target.mTVMinimumWithdrawalTag = Utils.findRequiredViewAsType(source, R.id.tvMinimumWithdrawalTag, "field 'mTVMinimumWithdrawalTag'", TextView.class);
    target.mTVNetReceivableText = Utils.findRequiredViewAsType(source, R.id.tvNetReceivableAmount, "field 'mTVNetReceivableText'", TextView.class);
    target.mTVServiceCharge = Utils.findRequiredViewAsType(source, R.id.tvServiceCharge, "field 'mTVServiceCharge'", TextView.class);
    // The withdraw button is both a field and a click target. viewWithdraw keeps it so unbind can
    // detach the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.btnWithdrawButton, "field 'mBtnWithdraw' and method 'withdrawAmount'");
    target.mBtnWithdraw = Utils.castView(view, R.id.btnWithdrawButton, "field 'mBtnWithdraw'", Button.class);
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // withdrawAmount takes no argument, so the clicked view is dropped.
        target.withdrawAmount();
      }
    });
    target.mETWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.etWithdrawlAmount, "field 'mETWithdrawAmount'", EditText.class);
    target.mRVTransactionDetails = Utils.findRequiredViewAsType(source, R.id.rvTransactionDetails, "field 'mRVTransactionDetails'", RecyclerView.class);
    target.mLLMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'mLLMainLayout'", LinearLayout.class);
    target.mLLEmptyLayout = Utils.findRequiredViewAsType(source, R.id.llEmptyLayout, "field 'mLLEmptyLayout'", LinearLayout.class);
    target.mTVReferralHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'mTVReferralHeading'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTVReferralDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mTVReferralDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vwReferEarn, "field 'vwReferEarn' and method 'inviteFriend'");
    // vwReferEarn is a plain View field, so it is assigned without a cast.
    target.vwReferEarn = view;
    viewReferEarn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inviteFriend(v);
      }
    });
    target.mTVTnc = Utils.findRequiredViewAsType(source, R.id.tvTnc, "field 'mTVTnc'", TextView.class);
    // btnLogin has no field, only a click handler; viewLogin is the sole reference used to detach
    // it.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'clickLogin'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogin(v);
      }
    });
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    // A second call fails fast here instead of calling setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVWalletBalance = null;
    target.mTVWithdrawHelperText = null;
    target.mTVMinimumWithdrawalTag = null;
    target.mTVNetReceivableText = null;
    target.mTVServiceCharge = null;
    target.mBtnWithdraw = null;
    target.mETWithdrawAmount = null;
    target.mRVTransactionDetails = null;
    target.mLLMainLayout = null;
    target.mLLEmptyLayout = null;
    target.mTVReferralHeading = null;
    target.swipeRefreshLayout = null;
    target.mTVReferralDescription = null;
    target.vwReferEarn = null;
    target.mTVTnc = null;

    // Listeners are removed through the views held here, because the fragment fields were nulled
    // above and btnLogin never had a field.
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewReferEarn.setOnClickListener(null);
    viewReferEarn = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
