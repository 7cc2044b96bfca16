/*
 * Static helpers that classify the active connection as a small int code and turn that code into a
 * status string; getNetworkStatus is built on getConnectionType.
 */
package com.dornetec.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network from ConnectivityManager.
 */
public class NetworkUtils {

    /**
     * 0 when no network is connected, 1 for Wi-Fi, 2 for mobile data, 3 for any other connected
     * network.
     */
    public static int getConnectionType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no default network; the next check treats that like a
        // disconnected network.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // isConnected excludes a network that exists but is still connecting, so such a network
        // also gives 0.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return 0;
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        // Example: an active, connected Ethernet network is neither TYPE_WIFI nor TYPE_MOBILE, so
        // it lands here as 3.
        return 3;
    }

    /**
     * "not_connected" when getConnectionType gives 0, otherwise "connected".
     */
    public static String getNetworkStatus(Context context) {
        return getConnectionType(context) == 0 ? "not_connected" : "connected";
    }
}
