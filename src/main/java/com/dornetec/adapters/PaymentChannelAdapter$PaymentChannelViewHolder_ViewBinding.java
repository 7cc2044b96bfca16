/*
 * Binds the four views of a payment channel row to PaymentChannelViewHolder's fields, and clears
 * them on unbind. The icon and balance views are looked up the same way as the name and layout
 * described above the class. unbind nulls the stored target before the fields, so a second call
 * returns without doing anything. PaymentChannelViewHolder's constructor calls ButterKnife.bind,
 * which sets all four fields before getView reads them.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

/**
 * Fills the payment channel row fields. mTVPaymentChannelName is bound to tvPaymentChannelName,
 * and mLLPaymentChannel to the paymentChannel layout. A missing or mistyped id makes
 * findRequiredViewAsType fail.
 */
public class PaymentChannelAdapter$PaymentChannelViewHolder_ViewBinding implements Unbinder {
  private PaymentChannelAdapter.PaymentChannelViewHolder target;

  public PaymentChannelAdapter$PaymentChannelViewHolder_ViewBinding(
      PaymentChannelAdapter.PaymentChannelViewHolder target, View source) {
    this.target = target;

    target.mIVPaymentChannel = Utils.findRequiredViewAsType(source, R.id.ivPaymentChannel, "field 'mIVPaymentChannel'", ImageView.class);
    target.mTVPaymentChannelName = Utils.findRequiredViewAsType(source, R.id.tvPaymentChannelName, "field 'mTVPaymentChannelName'", TextView.class);
    target.mLLPaymentChannel = Utils.findRequiredViewAsType(source, R.id.paymentChannel, "field 'mLLPaymentChannel'", LinearLayout.class);
    target.mTVBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'mTVBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentChannelAdapter.PaymentChannelViewHolder target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.mIVPaymentChannel = null;
    target.mTVPaymentChannelName = null;
    target.mLLPaymentChannel = null;
    target.mTVBalance = null;
  }

}
