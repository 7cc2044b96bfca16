/*
 * Debounced click handler, built with the splash view binding and activity, that forwards each
 * accepted click to the activity's logoClick.
 */
package com.dornetec.cash.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoClickListener extends DebouncingOnClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    LogoClickListener(SplashActivity_ViewBinding binding, SplashActivity splashActivity) {
        this.binding = binding;
        this.activity = splashActivity;
    }

    @Override
    public void doClick(View v) {
        activity.logoClick();
    }
}
