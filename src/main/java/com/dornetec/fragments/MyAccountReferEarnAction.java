/*
 * Debounced click handler for a MyAccountFragment view: each tap the ButterKnife debouncer lets
 * through is forwarded, with the view, to clickReferEarn.
 */
package com.dornetec.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class MyAccountReferEarnAction extends DebouncingOnClickListener {
  final MyAccountFragment_ViewBinding binding;
  final MyAccountFragment target;

  public MyAccountReferEarnAction(MyAccountFragment_ViewBinding binding, MyAccountFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickReferEarn(view);
  }
}
