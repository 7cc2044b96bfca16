/*
 * Connects PurchaseHistoryActivity's RecyclerView and progress bar fields to views found by id in
 * the inflated layout. unbind nulls both fields once and throws on a second call.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.cash.R;

public class PurchaseHistoryActivity_ViewBinding implements Unbinder {
  private PurchaseHistoryActivity target;

  public PurchaseHistoryActivity_ViewBinding(PurchaseHistoryActivity target, View source) {
    this.target = target;

    target.mRVItemHistory = Utils.findRequiredViewAsType(source, R.id.rvPurchaseItemHistory, "field 'mRVItemHistory'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PurchaseHistoryActivity target = this.target;
    // target is nulled right after this check, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVItemHistory = null;
    target.progressBar = null;
  }
}
