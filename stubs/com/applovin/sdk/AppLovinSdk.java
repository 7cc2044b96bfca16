// Stand-in for the AppLovin SDK's AppLovinSdk: gives the ad service; its ads have no content.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private static AppLovinSdk instance;

    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk() {
    }

    /**
     * The context is ignored here, unlike in the real SDK.
     */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null)
            instance = new AppLovinSdk();
        return instance;
    }

    public void initializeSdk() {
        // Nothing to set up: the stand-in's ads are made locally.
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
