/*
 * Drives the splash's update path against the GameServer and the shadow DownloadManager. First it
 * leaves a file with the wrong bytes where the update APK goes, then checks that clicking update
 * starts no install but queues a download. It then replaces the file with bytes that match the
 * server's hash and completes the download, after which the install intent must appear.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;

import com.dornetec.TestSupport;
import com.dornetec.utils.DownloadHelper;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private GameServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void updateInstallsOnlyAFileThatMatchesTheHash() throws Exception {
        // The second value, 17, is also the version that getApkFile is asked for below.
        server.setVersionInfo(10, 17);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls because the version info arrives on a network thread.
        TestSupport.waitFor(() -> activity.btnUpdate.isShown());

        File apk = DownloadHelper.getApkFile(activity, 17);
        // A file already at the APK path but with the wrong content must not be installed.
        Files.write(apk.toPath(), "not the release".getBytes());
        activity.btnUpdate.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        // Exactly one download was queued instead.
        assertEquals(1, downloads.getRequestCount());

        // The stand-in's hash is the MD5 of an empty file.
        Files.write(apk.toPath(), new byte[0]);
        // Marking the queued request successful finishes the download; the install follows only
        // because the file now matches.
        shadowOf(downloads.getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the same file that getApkFile returned, compared by name.
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
    }
}
