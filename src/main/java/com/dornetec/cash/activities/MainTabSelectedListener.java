/*
 * Keeps MainActivity's toolbar title in step with the tab the user picks.
 */
package com.dornetec.cash.activities;

import com.google.android.material.tabs.TabLayout;

/**
 * Sets the toolbar heading to the selected tab's title, as onResume does. setupWithViewPager
 * already moves the pager to the selected tab.
 */
class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final MainActivity activity;

    MainTabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The title is looked up by tab position in pagerAdapter, so the tab order and the adapter
        // order must match.
        activity.mTvToolbarHeading.setText(activity.pagerAdapter.getTabTitle(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab leaves the heading as it is, since it already shows that tab's
     * title.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
