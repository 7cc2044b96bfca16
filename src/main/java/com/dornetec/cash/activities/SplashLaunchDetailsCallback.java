package com.dornetec.cash.activities;

import android.util.Log;

import com.dornetec.models.AppLaunchDetails;

/**
 * Launch details go to the activity only when response.d() holds. Failures are only logged under
 * SplashActivity.TAG.
 */
class SplashLaunchDetailsCallback implements h.d_2<AppLaunchDetails> {
    final SplashActivity activity;

    SplashLaunchDetailsCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<AppLaunchDetails> call, h.u<AppLaunchDetails> response) {
        if(response.d()) {
            activity.applyLaunchDetails(response.a());
        }
    }

    @Override
    public void a(h.b_2<AppLaunchDetails> call, Throwable t) {
        Log.e(SplashActivity.TAG, t.getMessage());
    }
}
