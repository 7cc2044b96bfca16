/*
 * Receives Mintegral interstitial events for a NewGamePlayActivity and logs every one under the
 * activity's tag. Failures are logged at error level with the SDK's message. Only a successful
 * show leads to further work.
 */
package com.dornetec.cash.activities;

import android.util.Log;

import com.mintegral.msdk.out.InterstitialListener;

class InterstitialAdListener implements InterstitialListener {
    final NewGamePlayActivity activity;
    InterstitialAdListener(NewGamePlayActivity activity){
        this.activity=activity;
    }

    @Override
    public void onInterstitialAdClick() {
        Log.i(activity.TAG, "onInterstitialAdClick");
    }

    @Override
    public void onInterstitialClosed() {
        Log.i(activity.TAG, "onInterstitialClosed");
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.e(activity.TAG, "onInterstitialLoadFail" + " errorMsg:" + errorMsg);
    }

    @Override
    public void onInterstitialLoadSuccess() {
        Log.i(activity.TAG, "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        Log.e(activity.TAG, "onInterstitialShowFail" + " errorMsg:" + errorMsg);
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.i(activity.TAG, "onInterstitialShowSuccess");
        // Asks the activity to load another Mintegral ad right after one is shown. Load and show
        // failures make no such call, so nothing is retried from here.
        activity.loadMintegralAd();
    }
}
