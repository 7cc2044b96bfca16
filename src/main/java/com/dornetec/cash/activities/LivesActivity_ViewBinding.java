/*
 * Binds the store layout for LivesActivity: the constructor writes five view fields and attaches
 * five click listeners, one per handler method, keeping each clicked view in a field of its own.
 * unbind clears the five fields, detaches each listener and drops the kept views, so the views no
 * longer lead back to the activity.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.cash.R;

/**
 * Binds LivesActivity's fields to views in activity_lives by id and wires its click handlers.
 * unbind undoes both.
 */
public class LivesActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds it null and throws.
   */
  private LivesActivity target;

  /**
   * Each clickable view is kept so unbind can remove the listener from the exact view it was set
   * on.
   */
  private View closeView;

  private View itemCardView;

  private View purchaseButtonView;

  private View purchaseHistoryView;

  private View watchAdView;

  public LivesActivity_ViewBinding(final LivesActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, and each one is stored in its own field before the next
    // lookup.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.svLives, "field 'mScrollView'", ScrollView.class);
    target.purchaseView = Utils.findRequiredView(source, R.id.llPurchase, "field 'purchaseView'");
    target.offersView = Utils.findRequiredView(source, R.id.llOffers, "field 'offersView'");
    target.mRVProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'mRVProducts'", RecyclerView.class);
    target.mRVOffers = Utils.findRequiredViewAsType(source, R.id.rvOffers, "field 'mRVOffers'", RecyclerView.class);
    // The description names the handler method and is part of the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'closeContestPlay'");
    closeView = view;
    view.setOnClickListener(new LivesCloseContestClick(this, target));
    view = Utils.findRequiredView(source, R.id.llItemCard, "method 'itemCardClick'");
    itemCardView = view;
    view.setOnClickListener(new LivesItemCardClick(this, target));
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'purchase'");
    purchaseButtonView = view;
    view.setOnClickListener(new LivesPurchaseClick(this, target));
    view = Utils.findRequiredView(source, R.id.tvPurchaseHistory, "method 'purchaseHistoryClick'");
    purchaseHistoryView = view;
    view.setOnClickListener(new LivesPurchaseHistoryClick(this, target));
    view = Utils.findRequiredView(source, R.id.btnWatchAd, "method 'watchAd'");
    watchAdView = view;
    view.setOnClickListener(new LivesWatchAdClick(this, target));
  }

  @Override
  public void unbind() {
    LivesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.purchaseView = null;
    target.offersView = null;
    target.mRVProducts = null;
    target.mRVOffers = null;

    // Removing the listeners breaks the link from each view back to the binding and the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    itemCardView.setOnClickListener(null);
    itemCardView = null;
    purchaseButtonView.setOnClickListener(null);
    purchaseButtonView = null;
    purchaseHistoryView.setOnClickListener(null);
    purchaseHistoryView = null;
    watchAdView.setOnClickListener(null);
    watchAdView = null;
  }
}
