/*
 * Debounced click handler for a HomeFragment view: each tap the ButterKnife debouncer lets through
 * goes, with the view, to playNowClick.
 */
package com.dornetec.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentPlayNowAction extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;
  final HomeFragment target;

  HomeFragmentPlayNowAction(HomeFragment_ViewBinding binding, HomeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.playNowClick(view);
  }
}
