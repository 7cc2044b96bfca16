/*
 * Receives AppLovin load results for a NewGamePlayActivity: a received ad is stored in the
 * activity's mAppLovinAd field for later showing, and a failure is only logged with its error code
 * under the activity's TAG.
 */
package com.dornetec.cash.activities;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class NewGamePlayAdLoadListener implements AppLovinAdLoadListener {
    final NewGamePlayActivity activity;

    NewGamePlayAdLoadListener(NewGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        activity.mAppLovinAd = appLovinAd;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        Log.e(activity.TAG, "Error AppLovin Load" + errorCode);
    }
}
