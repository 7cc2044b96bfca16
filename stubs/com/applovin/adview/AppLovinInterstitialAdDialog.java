// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog: "shows" an ad (no content) and reports it shown, then closed.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {

    private AppLovinAdDisplayListener adDisplayListener;

    AppLovinInterstitialAdDialog() {
    }

    /**
     * Always true: the stand-in's ads are made locally and need nothing more to be shown.
     */
    public boolean isAdReadyToDisplay() {
        return true;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.adDisplayListener = listener;
    }

    /**
     * Reports adDisplayed and then adHidden on the main looper, to the display listener set by
     * then.
     */
    public void showAndRender(final AppLovinAd ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adDisplayListener != null) {
                    adDisplayListener.adDisplayed(ad);
                    // adHidden follows adDisplayed at once, so the ad spends no time on screen.
                    adDisplayListener.adHidden(ad);
                }
            }
        });
    }
}
