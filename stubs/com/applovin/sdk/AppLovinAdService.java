// Stand-in for the AppLovin SDK's AppLovinAdService: a load always gives an ad.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {

    AppLovinAdService() {
    }

    /**
     * Answers adReceived on the main looper with a new ad of the given size.
     */
    public void loadNextAd(AppLovinAdSize adSize, final AppLovinAdLoadListener callback) {
        // adSize is ignored, and no network is used.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.adReceived(new AppLovinAd());
            }
        });
    }
}
