/*
 * Finds the seven views of one purchase history row by id in the inflated row and stores them in
 * the fields of a PurchaseHistoryAdapter.ItemHistoryViewHolder; unbind sets them back to null.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

public class PurchaseHistoryAdapter$ItemHistoryViewHolder_ViewBinding implements Unbinder {
  private PurchaseHistoryAdapter.ItemHistoryViewHolder target;

  public PurchaseHistoryAdapter$ItemHistoryViewHolder_ViewBinding(
      PurchaseHistoryAdapter.ItemHistoryViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing from the layout or the view is not of the requested
    // type, so the row layout must contain all seven ids with matching view classes.
    target.mTVTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tvTransactionAmount, "field 'mTVTransactionAmount'", TextView.class);
    target.mTVTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'mTVTransactionDate'", TextView.class);
    // The description field is bound to the view whose id is tvTransactionType, so field name and
    // id differ here.
    target.mTVTransactionDescription = Utils.findRequiredViewAsType(source, R.id.tvTransactionType, "field 'mTVTransactionDescription'", TextView.class);
    target.mTVTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'mTVTransactionId'", TextView.class);
    target.mTVItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'mTVItemCount'", TextView.class);
    target.mTVReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'mTVReport'", TextView.class);
    target.mIVPaymentChannel = Utils.findRequiredViewAsType(source, R.id.ivPaymentChannel, "field 'mIVPaymentChannel'", ImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseHistoryAdapter.ItemHistoryViewHolder target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVTransactionAmount = null;
    target.mTVTransactionDate = null;
    target.mTVTransactionDescription = null;
    target.mTVTransactionId = null;
    target.mTVItemCount = null;
    target.mTVReport = null;
    target.mIVPaymentChannel = null;
  }
}
