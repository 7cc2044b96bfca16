/*
 * AdColony callback for the store's rewarded video: onRequestFilled stores the ad in mAdColonyAd,
 * where showRewardedAd finds it, and onClosed calls loadRewardedAd to get a fresh one.
 */
package com.dornetec.cash.activities;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

/**
 * Keeps a filled video on the store screen and requests the next one when it closes.
 */
class LivesRewardedAdListener extends AdColonyInterstitialListener {
    final LivesActivity activity;

    LivesRewardedAdListener(LivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        activity.mAdColonyAd = ad;
    }

    @Override
    public void onClosed(AdColonyInterstitial ad) {
        activity.loadRewardedAd();
    }
}
