// Stand-in for the AdColony SDK's AdColonyInterstitial: an ad (no content) that can be shown once; showing reports it closed.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColonyInterstitial {

    private final AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * True once the ad has been shown.
     */
    public boolean isExpired() {
        // An ad expires here only by being shown, never with time.
        return shown;
    }

    /**
     * Reports onClosed to the request's listener on the main looper; false (and nothing reported)
     * when the ad has expired.
     */
    public boolean show() {
        if (shown)
            return false;
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onClosed(AdColonyInterstitial.this);
            }
        });
        return true;
    }
}
