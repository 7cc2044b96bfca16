/*
 * Reacts to connectivity changes reported by the networkmanager Monitor on the game screen. It
 * swaps which layout is visible and restarts the game on reconnect.
 */
package com.dornetec.cash.activities;

import android.view.View;

import com.androidstudy.networkmanager.Monitor;

/**
 * Switches NewGamePlayActivity between the game layout and the offline layout as connectivity
 * changes.
 */
class NewGamePlayNetworkStateListener implements Monitor.ConnectivityListener {
  final NewGamePlayActivity activity;

  NewGamePlayNetworkStateListener(NewGamePlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConnectivityChanged(int networkType, boolean isConnected, boolean isFast) {
    // Both layouts are set on each event, so exactly one of them is visible for whichever state
    // arrived last.
    if (isConnected) {
      activity.mLLMainLayout.setVisibility(View.VISIBLE);
      activity.mLLNoInternetLayout.setVisibility(View.GONE);
      // startGame runs on every reconnect, not only the first.
      activity.startGame();
    } else {
      // Losing the connection only hides the game layout; nothing running in the activity is
      // stopped from here.
      activity.mLLMainLayout.setVisibility(View.GONE);
      activity.mLLNoInternetLayout.setVisibility(View.VISIBLE);
    }
  }
}
