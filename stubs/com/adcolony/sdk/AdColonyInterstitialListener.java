// Stand-in for the AdColony SDK's AdColonyInterstitialListener: told whether a request was filled, and when its ad closes.
package com.adcolony.sdk;

/**
 * Lacks the real listener's other callbacks, such as onOpened.
 */
public abstract class AdColonyInterstitialListener {

    public abstract void onRequestFilled(AdColonyInterstitial ad);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onClosed(AdColonyInterstitial ad) {
    }
}
