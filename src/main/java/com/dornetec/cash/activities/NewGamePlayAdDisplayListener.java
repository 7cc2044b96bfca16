/*
 * Reacts to AppLovin display events for a NewGamePlayActivity: once an ad is shown it asks the
 * activity to load the next one, and hiding an ad does nothing.
 */
package com.dornetec.cash.activities;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class NewGamePlayAdDisplayListener implements AppLovinAdDisplayListener {
    final NewGamePlayActivity activity;

    NewGamePlayAdDisplayListener(NewGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        activity.loadAppLovinAd();
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {

    }

}
