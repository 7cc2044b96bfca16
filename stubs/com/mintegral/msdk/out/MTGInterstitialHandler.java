// Stand-in for the Mintegral SDK's MTGInterstitialHandler: a preload always gives an ad (no content); showing it reports shown, then closed.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class MTGInterstitialHandler {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialListener listener;
    private boolean adLoaded;

    /**
     * Context and properties, where the real handler reads its ad unit id, are ignored.
     */
    public MTGInterstitialHandler(Context context, Map<String, Object> properties) {
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * The ad is loaded and onInterstitialLoadSuccess reported on the main looper.
     */
    public void preload() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adLoaded = true;
                if (listener != null)
                    listener.onInterstitialLoadSuccess();
            }
        });
    }

    /**
     * With a loaded ad, reports onInterstitialShowSuccess and then onInterstitialClosed on the main
     * looper (the ad is used up); without one, onInterstitialShowFail.
     */
    public void show() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (adLoaded) {
                    adLoaded = false;
                    // No ad screen opens; the real handler reports closed when the user dismisses
                    // the ad.
                    listener.onInterstitialShowSuccess();
                    listener.onInterstitialClosed();
                } else {
                    listener.onInterstitialShowFail("No ad loaded; call preload() first");
                }
            }
        });
    }
}
