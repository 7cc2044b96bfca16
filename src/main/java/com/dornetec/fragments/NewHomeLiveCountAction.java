package com.dornetec.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that calls NewHomeFragment.liveCountButtonClick.
 */
public class NewHomeLiveCountAction extends DebouncingOnClickListener {
  final NewHomeFragment_ViewBinding binding;
  final NewHomeFragment target;

  public NewHomeLiveCountAction(NewHomeFragment_ViewBinding binding, NewHomeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.liveCountButtonClick();
  }
}
