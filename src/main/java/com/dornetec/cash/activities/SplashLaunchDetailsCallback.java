package com.dornetec.cash.activities;

import android.util.Log;

import com.dornetec.models.AppLaunchDetails;

/**
 * Launch details go to the activity only when response.isSuccessful() holds. Failures are only logged under
 * SplashActivity.TAG.
 */
class SplashLaunchDetailsCallback implements retrofit2.Callback<AppLaunchDetails> {
    final SplashActivity activity;

    SplashLaunchDetailsCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<AppLaunchDetails> call, retrofit2.Response<AppLaunchDetails> response) {
        if(response.isSuccessful()) {
            activity.applyLaunchDetails(response.body());
        }
    }

    @Override
    public void onFailure(retrofit2.Call<AppLaunchDetails> call, Throwable t) {
        Log.e(SplashActivity.TAG, String.valueOf(t.getMessage()));
    }
}
