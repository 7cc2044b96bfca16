/*
 * Holds the winners screen's tab strip and pager, which WinnersFragment_ViewBinding assigns.
 */
package com.dornetec.cash.fragments;

import com.google.android.material.tabs.TabLayout;
import com.dornetec.views.CustomViewPager;

public class WinnersFragment extends com.dornetec.fragments.WinnersFragment {

    TabLayout mWinnerTabs;
    CustomViewPager mWinnersViewPager;
}
