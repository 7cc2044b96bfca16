/*
 * Finds the amount, date and type text views of one transaction row and stores them in a
 * TransactionDetailsAdapter.TransactionViewHolder, clearing them on unbind; each lookup throws
 * when its id is missing or the view has another type.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

public class TransactionDetailsAdapter$TransactionViewHolder_ViewBinding implements Unbinder {
  private TransactionDetailsAdapter.TransactionViewHolder target;

  public TransactionDetailsAdapter$TransactionViewHolder_ViewBinding(
      TransactionDetailsAdapter.TransactionViewHolder target, View source) {
    this.target = target;

    target.mTVTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tvTransactionAmount, "field 'mTVTransactionAmount'", TextView.class);
    target.mTVTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'mTVTransactionDate'", TextView.class);
    target.mTVTransactionType = Utils.findRequiredViewAsType(source, R.id.tvTransactionType, "field 'mTVTransactionType'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionDetailsAdapter.TransactionViewHolder target = this.target;
    // Calling unbind a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVTransactionAmount = null;
    target.mTVTransactionDate = null;
    target.mTVTransactionType = null;
  }
}
