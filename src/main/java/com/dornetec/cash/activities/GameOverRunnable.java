/*
 * Work to run once a game ends, reached through the GameJsInterface it holds: it tells reload
 * observers to refresh and lets NewGamePlayActivity decide whether to show an interstitial.
 */
package com.dornetec.cash.activities;

import com.dornetec.observable.ReloadObservable;

class GameOverRunnable implements Runnable {
    final NewGamePlayActivity.GameJsInterface host;

    GameOverRunnable(NewGamePlayActivity.GameJsInterface host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Reload observers are notified first, then the activity decides whether to show an
        // interstitial.
        ReloadObservable.getInstance().reload();
        host.activity.maybeShowInterstitial();
    }
}
