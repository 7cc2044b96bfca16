/*
 * Polls DownloadManager for one download and reports its state back to SplashActivity. run()
 * queries the row for downloadId over and over, and each pass posts one of three Runnables to
 * activity.handler, so view changes happen on the handler's thread rather than the thread running
 * this loop. Those Runnables hold this instance and read activity and details through it.
 */
package com.dornetec.cash.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import com.dornetec.models.VersionDetails;

class DownloadPollRunnable implements Runnable {
    final SplashActivity activity;
    final long downloadId;
    final VersionDetails details;

    DownloadPollRunnable(SplashActivity activity, long downloadId, VersionDetails details) {
        this.activity = activity;
        this.downloadId = downloadId;
        this.details = details;
    }

    @Override
    public void run() {
        // The loop exits on success, on failure or when no row matches downloadId.
        while (true) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            DownloadManager mgr = (DownloadManager) activity.context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (mgr != null) {
                Cursor cursor = mgr.query(query);
                cursor.moveToFirst();
                if (cursor.getCount() != 0) {
                    // Bytes are multiplied by 100L so the product is a long, since 30,000,000
                    // bytes times 100 would overflow int. Example: 512 of 2048 bytes gives 51200 /
                    // 2048 = 25.
                    int progress = (int) ((cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100L) / cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // A failed download resets the UI; any other status but successful posts
                    // progress and queries again. The cursor is closed on every path.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        cursor.close();
                        // Passes this instance so DownloadCompleteRunnable can reach details for
                        // the follow-up download check.
                        activity.handler.post(new DownloadCompleteRunnable(this));
                        return;
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        cursor.close();
                        activity.handler.post(new DownloadResetRunnable(this));
                        return;
                    } else {
                        activity.handler.post(new DownloadProgressRunnable(this, progress));
                        cursor.close();
                        continue;
                    }
                } else {
                    cursor.close();
                    activity.handler.post(new DownloadResetRunnable(this));
                    return;
                }
            }
        }
    }
}
