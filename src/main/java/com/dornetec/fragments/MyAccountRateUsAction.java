/*
 * Debounced click handler for a MyAccountFragment view: each tap the ButterKnife debouncer lets
 * through calls showRateUs, and the view is not passed on.
 */
package com.dornetec.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class MyAccountRateUsAction extends DebouncingOnClickListener {
  final MyAccountFragment_ViewBinding binding;
  final MyAccountFragment target;

  public MyAccountRateUsAction(MyAccountFragment_ViewBinding binding, MyAccountFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.showRateUs();
  }
}
