/*
 * Posted by DownloadPollRunnable on each pass while the download is neither successful nor failed.
 * It hides the update button and shows the progress bar and text with the current percentage.
 */
package com.dornetec.cash.activities;

import android.view.View;

import com.dornetec.cash.R;

class DownloadProgressRunnable implements Runnable {
    final DownloadPollRunnable task;
    final int progress;

    DownloadProgressRunnable(DownloadPollRunnable task, int progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public void run() {
        task.activity.btnUpdate.setVisibility(View.GONE);
        task.activity.progressBar.setVisibility(View.VISIBLE);
        task.activity.tvDownloadProgress.setVisibility(View.VISIBLE);
        task.activity.progressBar.setProgress(progress);
        // With progress 25, the text reads the downloading string followed by " (25%)".
        task.activity.tvDownloadProgress.setText(task.activity.context.getString(R.string.downloading) + " (" + progress + "%)");
    }
}
