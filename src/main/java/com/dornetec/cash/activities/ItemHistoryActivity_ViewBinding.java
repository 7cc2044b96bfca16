/*
 * Links ItemHistoryActivity's list and progress bar fields to layout views; findRequiredViewAsType
 * fails at once if either id is missing or names the wrong kind of view.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.cash.R;

/**
 * Binds the list and progress bar by id. unbind clears both and throws if it is called again.
 */
public class ItemHistoryActivity_ViewBinding implements Unbinder {
  private ItemHistoryActivity target;

  public ItemHistoryActivity_ViewBinding(ItemHistoryActivity target, View source) {
    this.target = target;

    target.mRVItemHistory = Utils.findRequiredViewAsType(source, R.id.rvItemHistory, "field 'mRVItemHistory'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ItemHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind reaches the throw above instead of clearing
    // again.
    this.target = null;

    target.mRVItemHistory = null;
    target.mProgressBar = null;
  }
}
