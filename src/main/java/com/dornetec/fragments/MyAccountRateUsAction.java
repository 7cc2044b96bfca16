package com.dornetec.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that opens the rate-us prompt on MyAccountFragment.
 */
class MyAccountRateUsAction extends DebouncingOnClickListener {
  final MyAccountFragment_ViewBinding binding;
  final MyAccountFragment target;

  MyAccountRateUsAction(MyAccountFragment_ViewBinding binding, MyAccountFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.showRateUs();
  }
}
