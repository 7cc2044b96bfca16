/*
 * Feeds a ViewPager with fragments and page titles from a list of TabInfo pairs, looked up by
 * position. setTabs replaces the whole list and notifies the pager, so it re-reads the count and
 * titles.
 */
package com.dornetec.adapters;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<TabInfo> tabs = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setTabs(List<TabInfo> tabs) {
        // The list is held by reference. Positions index into it directly, so the pager's count
        // must stay equal to its size.
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. FragmentPagerAdapter calls this only when it has no
        // fragment yet for that position.
        return tabs.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }


    public static class TabInfo {
        private Fragment fragment;
        private String title;

        public TabInfo(Fragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }


        public Fragment getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }
    }
}
