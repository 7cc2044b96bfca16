// Stand-in for Tovuti's Monitor: holds the listener type told of connectivity changes.
package com.androidstudy.networkmanager;

public interface Monitor {

    interface ConnectivityListener {

        void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast);
    }
}
