/*
 * Switches a NewGamePlayActivity's loading screen to its error state by showing the retry button,
 * hiding the progress bar and setting the label to the error-loading text.
 */
package com.dornetec.cash.activities;

import android.view.View;

import com.dornetec.cash.R;

class ErrorLoadingRunnable implements Runnable {
    final NewGamePlayActivity activity;
    ErrorLoadingRunnable(NewGamePlayActivity activity) {
        this.activity=activity;
    }
    @Override
    public void run() {
        activity.mBtnRetryLoading.setVisibility(View.VISIBLE);
        activity.mProgressBar.setVisibility(View.GONE);
        activity.mTVLoadingLabels.setText(activity.mContext.getString(R.string.error_loading_game));
    }
}
