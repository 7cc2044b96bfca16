/*
 * Links a view to AppHelper.openReferral for a ContestAdapter; the adapter's context field is read
 * at click time, not when the listener is made.
 */
package com.dornetec.adapters;

import android.view.View;

import com.dornetec.utils.AppHelper;

/**
 * Opens the referral screen with the adapter's context. The clicked view is ignored.
 */
class ReferralClickListener implements View.OnClickListener {
  final ContestAdapter adapter;

  ReferralClickListener(ContestAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    AppHelper.openReferral(adapter.context);
  }
}
