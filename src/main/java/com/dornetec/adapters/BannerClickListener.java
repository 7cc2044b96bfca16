/*
 * Remembers one slide position and forwards a tap on it to the owning BannerAdapter's
 * onBannerClick.
 */
package com.dornetec.adapters;

import android.view.View;

class BannerClickListener implements View.OnClickListener {
  final BannerAdapter bannerAdapter;
  final int position;

  BannerClickListener(BannerAdapter bannerAdapter, int position) {
    this.bannerAdapter = bannerAdapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    bannerAdapter.onBannerClick(position);
  }
}
