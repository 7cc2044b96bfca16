/*
 * Receives the results of AdColony interstitial requests for a NewGamePlayActivity. It logs each
 * outcome under the activity's tag and, when a request is filled, hands the ad to the activity.
 */
package com.dornetec.cash.activities;

import android.util.Log;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

class AdColonyListener extends AdColonyInterstitialListener {
    final NewGamePlayActivity activity;
    AdColonyListener(NewGamePlayActivity activity){
        this.activity=activity;
    }
    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        Log.e(activity.TAG, "AdColony Request Not Filled");
        super.onRequestNotFilled(zone);
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        Log.i(activity.TAG, "AdColony Request Filled");
        // Replaces any ad already stored here. An unfilled request only logs, so it leaves this
        // field unchanged.
        activity.mAdColonyAd=ad;
    }

}
