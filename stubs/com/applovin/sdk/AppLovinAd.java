// Stand-in for the AppLovin SDK's AppLovinAd: a loaded ad (without content).
package com.applovin.sdk;

public class AppLovinAd {

    AppLovinAd() {
    }
}
