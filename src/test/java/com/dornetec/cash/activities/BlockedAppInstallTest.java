/*
 * Checks that installing an app while MainActivity is open brings up the blocked-apps dialog.
 * setUp signs a user in and loads configuration from a fresh GameServer. It then clears
 * RefreshObservable, a singleton that would otherwise still hold observers from earlier tests. The
 * test installs a package in the shadow PackageManager, sends the package-added broadcast, and
 * idles the looper so the broadcast and its refresh run before the dialog is checked.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.TestSupport;
import com.dornetec.cash.R;
import com.dornetec.observable.RefreshObservable;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlockedAppInstallTest {
    private GameServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(app);
        TestSupport.signIn(app, server, "9000000001");
        TestSupport.loadConfiguration(app);
        RefreshObservable.getInstance().deleteObservers();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void installingABlockedAppWhileMainIsOpenShowsTheBlockedAppsDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog may be showing before the install.
        assertNull(ShadowDialog.getLatestDialog());

        PackageInfo hacker = new PackageInfo();
        hacker.packageName = "com.example.gamehacker";
        hacker.applicationInfo = new ApplicationInfo();
        hacker.applicationInfo.packageName = hacker.packageName;
        shadowOf(app.getPackageManager()).installPackage(hacker);
        // An icon is set so the list row has one to draw.
        shadowOf(app.getPackageManager()).setApplicationIcon(hacker.packageName, new ColorDrawable(Color.RED));
        // The URI names the package just installed, in the package scheme.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.gamehacker")));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView apps = dialog.findViewById(R.id.rvApps);
        // The dialog's list holds exactly one app.
        assertEquals(1, apps.getAdapter().getItemCount());
    }
}
