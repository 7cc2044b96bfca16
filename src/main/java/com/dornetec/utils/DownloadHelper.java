/*
 * Handles game APK files through the system DownloadManager. enqueueDownload starts a download,
 * validateDownload and getDownloadSize query it by the returned id, installApk opens the package
 * installer and deleteApk removes the file. Every method builds the same path, the external
 * Downloads folder plus gplcash/<gameId>/<gameId>.apk, so callers must pass the same gameId
 * throughout; for gameId 7 the path is gplcash/7/7.apk.
 */
package com.dornetec.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.dornetec.GPLGamesApplication;
import com.dornetec.R;

import java.io.File;

public class DownloadHelper {

    /**
     * Returns the DownloadManager id, or null when the service is missing or any step throws,
     * because every exception is swallowed; callers must check for null before querying.
     */
    public static Long enqueueDownload(Context context, String url, final String title, final int gameId) {
        Long downloadId = null;

        try {

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDescription(title);
            request.setTitle(GPLGamesApplication.getAppContext().getResources().getString(R.string.app_name));

            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // delete if already exists and reinitialize for new download
            File file = getApkFile(context, gameId);
            if (file.exists()) {
                file.delete();
            }

            // This destination must resolve to the same file getApkFile returns, because
            // validateDownload, installApk and deleteApk look only there.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "/gplcash/" + gameId + "/" + gameId + ".apk");

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            if (downloadManager != null) {
                downloadId = downloadManager.enqueue(request);
            }
        } catch (Exception exception) {}

        return downloadId;
    }

    /**
     * Calling this also creates the gplcash/<gameId> directory, through getApkDirectory.
     */
    public static File getApkFile(Context context, int gameId) {
        File apkDir = getApkDirectory(context, gameId);
        return new File(apkDir, gameId + ".apk");
    }

    public static void installApk(Context context, int gameId) {
        File apkFile = getApkFile(context, gameId);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 on, passing a file Uri to another app throws FileUriExposedException, so a
        // FileProvider content Uri is used and read access is granted. The authority must match
        // the one declared for GPLFileProvider.
        if (Build.VERSION.SDK_INT >
                Build.VERSION_CODES.M) {
            Uri apkUri = GPLFileProvider
                    .getUriForFile(context, "com.dornetec" + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            Uri apkUri = Uri.fromFile(apkFile);
            // setFlags replaces any existing flags here; a plain file Uri needs no read grant.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    private static File getApkDirectory(Context context, int gameId) {
        File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File apkDir = new File(downloadDir, "gplcash" + File.separator + gameId);

        if (!apkDir.exists()) {
            apkDir.mkdirs();
        }
        return apkDir;
    }

    public static Uri validateDownload(Context context, long downloadId, int gameId) {
        Uri uri = null;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        DownloadManager mgr = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (mgr != null) {
            Cursor cursor = mgr.query(query);
            cursor.moveToFirst();
            // Only a finished download gives the Uri of its apk file; any other status gives null.
            if (cursor.getCount() != 0 && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                // The Uri is built from the expected path, not read from the download record.
                uri = Uri.fromFile(getApkFile(context, gameId));
            }
            cursor.close();
        }
        return uri;
    }

    public static long getDownloadSize(Context context, long downloadId) {
        long size = 0;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        DownloadManager mgr = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (mgr != null) {
            Cursor cursor = mgr.query(query);
            cursor.moveToFirst();
            if (cursor.getCount() != 0) {
                // This is the number of bytes received so far, not the total size; the result is 0
                // when no record matches or the service is missing.
                size = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            }
            cursor.close();
        }
        return size;
    }

    /**
     * Exceptions are swallowed and the result of delete is ignored, so the caller gets no signal
     * whether the file is gone.
     */
    public static void deleteApk(Context context, int gameId) {
        try {
            File apkDir = getApkDirectory(context, gameId);
            File apkFile = new File(apkDir, gameId + ".apk");
            if (apkFile.exists()) {
                apkFile.delete();
            }
        } catch (Exception exception) {
        }
    }
}
