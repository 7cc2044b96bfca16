/*
 * Links a view to ContestDetailActivity.liveCountButtonClick; the call is made from doClick, which
 * DebouncingOnClickListener runs only for a tap it does not drop as too soon after the last one.
 */
package com.dornetec.cash.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click that calls liveCountButtonClick. The tapped view is not passed on.
 */
class ContestDetailLiveCountClickListener extends DebouncingOnClickListener {
    final ContestDetailActivity_ViewBinding binding;
    final ContestDetailActivity activity;

    ContestDetailLiveCountClickListener(ContestDetailActivity_ViewBinding binding, ContestDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.liveCountButtonClick();
    }
}
