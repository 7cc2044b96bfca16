/*
 * Connects the home banner slider's selection callback to NewHomeFragment's adapter.
 */
package com.dornetec.fragments;

import com.dornetec.bannerslider.listener.SlideSelectListener;

/**
 * Passes the tapped slide position to the banner adapter, which decides the action.
 */
class NewHomeSlideClickListener implements SlideSelectListener {
  final NewHomeFragment fragment;

  NewHomeSlideClickListener(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSlideSelected(int position) {
    // The position is passed on exactly as the slider reports it, with no bounds check here.
    fragment.adapter.onBannerClick(position);
  }
}
