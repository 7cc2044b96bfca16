// Stand-in for Tovuti (network monitor) Tovuti: reports the connectivity state read from ConnectivityManager on each connectivity broadcast.
package com.androidstudy.networkmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Receivers are kept per context (held weakly): stop() unregisters those that monitor() registered
 * in the same context.
 */
public class Tovuti {

    private static final Map<Context, Tovuti> instances = new WeakHashMap<>();

    private final WeakReference<Context> context;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    private Tovuti(Context context) {
        this.context = new WeakReference<>(context);
    }

    public static synchronized Tovuti from(Context context) {
        Tovuti tovuti = instances.get(context);
        if (tovuti == null) {
            tovuti = new Tovuti(context);
            instances.put(context, tovuti);
        }
        return tovuti;
    }

    /**
     * Registers a receiver for CONNECTIVITY_ACTION; on each broadcast the listener gets the active
     * network's type (-1 when none), whether it is connected and whether it is fast (Wi-Fi,
     * Ethernet, or mobile of 3G or better).
     */
    public synchronized void monitor(final Monitor.ConnectivityListener listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) receiverContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                boolean connected = info != null && info.isConnected();
                listener.onConnectivityChanged(info != null ? info.getType() : -1, connected,
                        connected && isFast(info.getType(), info.getSubtype()));
            }
        };
        context.get().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receivers.add(receiver);
    }

    public synchronized void stop() {
        Context registeredIn = context.get();
        if (registeredIn != null)
            for (BroadcastReceiver receiver : receivers)
                registeredIn.unregisterReceiver(receiver);
        receivers.clear();
    }

    private static boolean isFast(int type, int subtype) {
        switch (type) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_ETHERNET:
                return true;
            case ConnectivityManager.TYPE_MOBILE:
                switch (subtype) {
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        return false;
                    default:
                        return true;
                }
            default:
                return false;
        }
    }
}
