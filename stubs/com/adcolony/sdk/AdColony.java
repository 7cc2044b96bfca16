// Stand-in for the AdColony SDK's AdColony: fills an interstitial request for any zone it was configured with; its ads have no content.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class AdColony {

    private static final Set<String> configuredZoneIds = new HashSet<>();

    private AdColony() {
    }

    /**
     * The activity and appId are ignored here, so any zone listed is filled.
     */
    public static synchronized void configure(Activity activity, String appId, String... zoneIds) {
        configuredZoneIds.addAll(Arrays.asList(zoneIds));
    }

    /**
     * Answers on the main looper: onRequestFilled with a new interstitial when the zone was
     * configured, else onRequestNotFilled.
     */
    public static synchronized void requestInterstitial(String zoneId, final AdColonyInterstitialListener listener) {
        final boolean filled = configuredZoneIds.contains(zoneId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (filled)
                    listener.onRequestFilled(new AdColonyInterstitial(listener));
                else
                    listener.onRequestNotFilled(new AdColonyZone());
            }
        });
    }
}
