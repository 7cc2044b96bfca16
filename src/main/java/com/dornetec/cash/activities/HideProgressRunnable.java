/*
 * Runnable holding the game page's JavaScript interface. It cancels any pending reload on the
 * activity's handler, then hides the progress views and shows the web view. An exception while
 * cancelling is swallowed, so the views are still updated.
 */
package com.dornetec.cash.activities;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final NewGamePlayActivity.GameJsInterface host;

    HideProgressRunnable(NewGamePlayActivity.GameJsInterface host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            // Cancelling first keeps a queued reload from running after the progress views have
            // been hidden.
            if (host.activity.mReloadRunnable != null) {
                host.activity.mHandler.removeCallbacks(host.activity.mReloadRunnable);
            }
        } catch (Exception e) {
        }

        host.activity.mProgressBar.setVisibility(View.GONE);
        host.activity.myWebView.setVisibility(View.VISIBLE);
        host.activity.mRLProgressView.setVisibility(View.GONE);
    }
}
