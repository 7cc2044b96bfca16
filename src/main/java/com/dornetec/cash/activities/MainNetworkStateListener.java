/*
 * Receives connectivity events for MainActivity from the networkmanager Monitor and leaves the
 * screen as it is, whatever network type, connection or speed is reported.
 */
package com.dornetec.cash.activities;

import com.androidstudy.networkmanager.Monitor;

/**
 * Connectivity listener for MainActivity. MainActivity has no offline layout to switch to, so a
 * change of connectivity changes nothing on this screen.
 */
class MainNetworkStateListener implements Monitor.ConnectivityListener {
  final MainActivity activity;

  MainNetworkStateListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConnectivityChanged(int networkType, boolean isConnected, boolean isFast) {
  }
}
