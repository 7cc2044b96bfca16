/*
 * Looks up the winnerTabs tab layout and the winnersViewPager pager under source and assigns them
 * to the fragment after the parent binding runs. If either id is missing or bound to another view
 * type, ButterKnife throws during construction.
 */
package com.dornetec.cash.fragments;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.dornetec.cash.R;
import com.dornetec.views.CustomViewPager;

import butterknife.internal.Utils;

public class WinnersFragment_ViewBinding extends com.dornetec.fragments.WinnersFragment_ViewBinding {
    private WinnersFragment target;

    public WinnersFragment_ViewBinding(WinnersFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mWinnerTabs = Utils.findRequiredViewAsType(source,
                R.id.winnerTabs, "field 'mWinnerTabs'", TabLayout.class);
        target.mWinnersViewPager = Utils.findRequiredViewAsType(source,
                R.id.winnersViewPager, "field 'mWinnersViewPager'", CustomViewPager.class);

    }
}
