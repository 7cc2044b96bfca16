/*
 * Hosts two leaderboard tabs in a pager. Both tabs are DailyWinners fragments that differ only by
 * their "type" argument: "yesterday" for the first, titled with the recents string, and "alltime"
 * for the second, titled with the lifetime string. onViewCreated binds the views with ButterKnife,
 * builds the pager adapter on the child fragment manager and links the tab strip to the pager.
 */
package com.dornetec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dornetec.R;
import com.dornetec.adapters.TabPagerAdapter;
import com.dornetec.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class WinnersFragment extends Fragment {

    TabLayout mWinnerTabs;

    CustomViewPager mWinnersViewPager;

    private Context context;

    private void setupPager(View view) {
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than to the activity's.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        Fragment yesterdayWinners = new DailyWinners();
        Fragment allTimeWinners = new DailyWinners();
        Bundle yesterdayArgs = new Bundle();
        Bundle allTimeArgs = new Bundle();
        yesterdayArgs.putString("type", "yesterday");
        allTimeArgs.putString("type", "alltime");
        yesterdayWinners.setArguments(yesterdayArgs);
        allTimeWinners.setArguments(allTimeArgs);
        List<TabPagerAdapter.TabInfo> tabs = new ArrayList<>();
        tabs.add(new TabPagerAdapter.TabInfo(yesterdayWinners, getString(R.string.recents)));
        tabs.add(new TabPagerAdapter.TabInfo(allTimeWinners, getString(R.string.lifetime)));
        pagerAdapter.setTabs(tabs);
        mWinnersViewPager.setPagingEnabled(true);
        mWinnersViewPager.setAdapter(pagerAdapter);
        // With the limit equal to the tab count of 2, both tab fragments stay alive off screen, so
        // switching tabs does not destroy and recreate them.
        mWinnersViewPager.setOffscreenPageLimit(tabs.size());
        setupTabs(view);
    }

    private void initViews(View view) {
        context = getActivity();
        ButterKnife.bind(this, view);
        setupPager(view);
    }

    private void setupTabs(View view) {
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        mWinnerTabs.setupWithViewPager(mWinnersViewPager);
    }

    public static WinnersFragment newInstance() {
        return new WinnersFragment();
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_winners, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }
}
