/*
 * Forwards debounced taps on the refer-earn container to MainActivity.referEarnClicked.
 */
package com.dornetec.cash.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReferEarnClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  ReferEarnClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for taps that the debouncing base class lets through, so rapid repeat taps fire
   * once.
   */
  @Override
  public void doClick(View view) {
    activity.referEarnClicked();
  }
}
