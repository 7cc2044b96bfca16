/*
 * Broadcast receiver that asks NetworkUtils for the network status on each intent it receives and
 * logs whether the device is online.
 */
package com.dornetec.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dornetec.utils.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    Context context;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        this.context = context;

        String status = NetworkUtils.getNetworkStatus(context);

        // Only the exact value "not_connected" counts as offline; any other status is logged as
        // connected.
        if(status.equals("not_connected")) {
            Log.e("Receiver ", "not connection");
        } else {
            Log.e("Receiver ", "connected to internet");
        }

    }
}
