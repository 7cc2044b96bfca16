// Stand-in for the Mintegral SDK's InterstitialListener: told how loading and showing an interstitial went.
package com.mintegral.msdk.out;

public interface InterstitialListener {

    void onInterstitialLoadSuccess();

    void onInterstitialLoadFail(String errorMsg);

    void onInterstitialShowSuccess();

    void onInterstitialShowFail(String errorMsg);

    void onInterstitialClosed();

    void onInterstitialAdClick();
}
