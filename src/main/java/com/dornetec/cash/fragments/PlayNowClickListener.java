/*
 * Forwards a click on btnPlayNow, once ButterKnife's debouncing lets it through, to
 * HomeFragment.playNowClick, passing the clicked view unchanged. HomeFragment_ViewBinding creates
 * and attaches it.
 */
package com.dornetec.cash.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayNowClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;
    PlayNowClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.playNowClick(view);
    }
}
