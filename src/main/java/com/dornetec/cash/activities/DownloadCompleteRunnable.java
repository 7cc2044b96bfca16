/*
 * Runs on SplashActivity's handler after a polled download succeeds. It shows the update button,
 * hides the progress views, then passes the task's VersionDetails to
 * checkDownloadedFileThenDownload.
 */
package com.dornetec.cash.activities;

import android.view.View;

class DownloadCompleteRunnable implements Runnable {
    final DownloadPollRunnable task;

    DownloadCompleteRunnable(DownloadPollRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.btnUpdate.setVisibility(View.VISIBLE);
        task.activity.progressBar.setVisibility(View.GONE);
        task.activity.tvDownloadProgress.setVisibility(View.GONE);
        task.activity.checkDownloadedFileThenDownload(task.details);
    }
}
