package com.dornetec.cash.activities;

import android.view.View;

/**
 * Posted when no download row is left or the download failed. It returns the UI to showing the
 * update button.
 */
class DownloadResetRunnable implements Runnable {
    final DownloadPollRunnable task;

    DownloadResetRunnable(DownloadPollRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.btnUpdate.setVisibility(View.VISIBLE);
        task.activity.progressBar.setVisibility(View.GONE);
        task.activity.tvDownloadProgress.setVisibility(View.GONE);
    }
}
