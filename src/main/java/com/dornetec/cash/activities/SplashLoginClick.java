/*
 * Debounced ButterKnife click handler that calls SplashActivity.clickLogin(). The base class drops
 * rapid repeat clicks before doClick runs.
 */
package com.dornetec.cash.activities;

import android.view.View;

class SplashLoginClick extends butterknife.internal.DebouncingOnClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashLoginClick(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickLogin();
    }
}
