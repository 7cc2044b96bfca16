package com.dornetec.fragments;

import com.dornetec.bannerslider.listener.SlideSelectListener;

/**
 * Passes the tapped slide position to the banner adapter, which decides the action.
 */
class NewHomeBannerClickListener implements SlideSelectListener {
  final NewHomeFragment fragment;

  NewHomeBannerClickListener(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSlideSelected(int position) {
    fragment.bannerAdapter.onBannerClick(position);
  }
}
