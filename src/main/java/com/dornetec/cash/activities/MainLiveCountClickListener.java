/*
 * Connects the lives-count view's click to MainActivity through ButterKnife's debouncing base
 * class, so MainActivity itself needs no listener code for it.
 */
package com.dornetec.cash.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click on the lives chip that calls liveCountButtonClick. The tapped view
 * is not passed on.
 */
class MainLiveCountClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainLiveCountClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // liveCountButtonClick takes no arguments, so the view passed to doClick goes no further.
        activity.liveCountButtonClick();
    }
}
