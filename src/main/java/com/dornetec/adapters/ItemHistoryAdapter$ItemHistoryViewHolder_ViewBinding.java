/*
 * Binds four text views of a transaction row to ItemHistoryViewHolder's fields by id, and releases
 * them on unbind. mTVTransactionDescription is bound to the tvTransactionType view, and
 * bindHistory writes the transaction type into it, while mTVAdditionalDescription receives the
 * description text. Lookup fails on a missing or mistyped view. unbind nulls the stored target
 * first, so a second call does nothing.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

public class ItemHistoryAdapter$ItemHistoryViewHolder_ViewBinding implements Unbinder {
  private ItemHistoryAdapter.ItemHistoryViewHolder target;

  public ItemHistoryAdapter$ItemHistoryViewHolder_ViewBinding(
      ItemHistoryAdapter.ItemHistoryViewHolder target, View source) {
    this.target = target;

    target.mTVTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tvTransactionAmount, "field 'mTVTransactionAmount'", TextView.class);
    target.mTVTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'mTVTransactionDate'", TextView.class);
    target.mTVTransactionDescription = Utils.findRequiredViewAsType(source, R.id.tvTransactionType, "field 'mTVTransactionDescription'", TextView.class);
    target.mTVAdditionalDescription = Utils.findRequiredViewAsType(source, R.id.tvAdditionalDescription, "field 'mTVAdditionalDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemHistoryAdapter.ItemHistoryViewHolder target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.mTVTransactionAmount = null;
    target.mTVTransactionDate = null;
    target.mTVTransactionDescription = null;
    target.mTVAdditionalDescription = null;
  }

}
