/*
 * Binds WinnersFragment's tab strip and pager fields with ButterKnife's required-view lookups,
 * which throw when an id is missing or has the wrong type. unbind nulls both fields and marks this
 * binding cleared, so a second call throws IllegalStateException.
 */
package com.dornetec.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dornetec.R;
import com.dornetec.views.CustomViewPager;

public class WinnersFragment_ViewBinding implements Unbinder {
  private WinnersFragment target;

  public WinnersFragment_ViewBinding(WinnersFragment target, View source) {
    this.target = target;

    target.mWinnerTabs = Utils.findRequiredViewAsType(source, R.id.winnerTabs, "field 'mWinnerTabs'", TabLayout.class);
    target.mWinnersViewPager = Utils.findRequiredViewAsType(source, R.id.winnersViewPager, "field 'mWinnersViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    WinnersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWinnerTabs = null;
    target.mWinnersViewPager = null;
  }
}
