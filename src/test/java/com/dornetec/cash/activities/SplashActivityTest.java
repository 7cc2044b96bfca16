/*
 * Drives SplashActivity's start-up decisions against a GameServer. A first start stores the
 * server's configuration and opens onboarding. A rooted device or a blocked installed package
 * stops the start with a message. A version below the server's minimum or latest shows the update
 * view. A later start without a session shows login with its legal links. setUp logs AccountKit
 * out and clears GPLGamesApplication's static launchDetails, so each start loads configuration
 * afresh instead of reusing an earlier test's.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dornetec.GPLGamesApplication;
import com.dornetec.TestSupport;
import com.dornetec.cash.R;
import com.dornetec.utils.AppPrefs;
import com.dornetec.utils.CashConstantsPrefs;
import com.facebook.accountkit.AccountKit;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private GameServer server;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(context);
        AccountKit.logOut();
        // Without this reset the application would keep launch details from an earlier test, and
        // getLaunchDetails would not reflect this test's server.
        ReflectionHelpers.setStaticField(GPLGamesApplication.class, "launchDetails", null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the splash from the package's own launcher intent, as a real launch would. It then
     * waits until the application reports itself initialised, so assertions see the finished
     * start.
     */
    private ActivityController<SplashActivity> start() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        TestSupport.waitFor(GPLGamesApplication::isInitialized);
        return controller;
    }

    /**
     * Registers the package and an application icon for it with the shadow package manager, so the
     * splash finds it among the installed packages.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable());
    }

    /**
     * Reads the Snackbar message through the Material library's own view id, so the test does not
     * depend on how the activity builds the Snackbar.
     */
    private static String snackbarText(SplashActivity activity) {
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void firstStartStoresServerConfigurationAndOpensOnBoarding() {
        // Nothing is stored before the first start: the defaults stand in.
        assertEquals(30, GPLGamesApplication.getLaunchDetails().getGamePlayConfig().getRetryDuration());
        // Clears whatever the defaults check above left in the static field, so the start fetches
        // the server's values and stores them.
        ReflectionHelpers.setStaticField(GPLGamesApplication.class, "launchDetails", null);
        SplashActivity activity = start().get();
        // Onboarding has not been visited yet, so the first start goes to OnBoardingActivity.
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The terms URL is derived from the API base: "…/api/" becomes "…/pages/tnc".
        assertEquals(server.apiBaseUrl().replace("api/", "pages/tnc"), AppPrefs.getTermsUrl(context));
        assertEquals(5, AppPrefs.getInt(context, "invite_live_count"));
        assertEquals(3, AppPrefs.getInt(context, "invitee_live_count"));
        // Clearing the cache again makes the next assertion read what the start stored, rather
        // than the object still held in memory.
        ReflectionHelpers.setStaticField(GPLGamesApplication.class, "launchDetails", null);
        assertEquals("Play games and win cash: ", GPLGamesApplication.getLaunchDetails().getConfigurationDetails().getReferralTextShare());
    }

    @Test
    public void rootedDeviceIsCheckedFirstThenBlockedPackagesAtStartAndOnEveryResume() {
        // Both a root-related package and a blocked package are installed. With root disallowed,
        // the root message shows and no blocked-app dialog appears, which shows the root check
        // runs first and stops the start.
        install("com.topjohnwu.magisk");
        install("com.example.gamehacker");
        server.setRootAllowed(false);
        assertEquals(context.getString(R.string.rooted_message), snackbarText(start().get()));
        assertNull(ShadowDialog.getLatestDialog());
        // Once root is allowed, the start reaches the package check, which shows its own Snackbar
        // and a dialog naming the blocked package.
        server.setRootAllowed(true);
        ActivityController<SplashActivity> controller = start();
        assertEquals(context.getString(R.string.app_not_supported), snackbarText(controller.get()));
        Dialog blocked = ShadowDialog.getLatestDialog();
        assertTrue(blocked.isShowing());
        assertEquals("com.example.gamehacker", ((TextView) blocked.findViewById(R.id.tvAppName)).getText().toString());
        // After the dialog is dismissed, a pause and resume must show it again. Idling the main
        // looper runs the work the resume posted before the dialog is checked.
        blocked.dismiss();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void versionBelowMinOrLatestShowsUpdateView() {
        // The first pass sets the minimum to 20 and the second lowers it to 10 with the latest
        // still at 20. The update view must show in both cases, and no next activity is started.
        for (int min : new int[] {20, 10}) {
            server.setVersionInfo(min, 20);
            SplashActivity activity = start().get();
            assertTrue(activity.updateView.isShown());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void laterStartWithoutSessionShowsLoginWithTermsLinks() {
        // Onboarding is already visited and there is no session, so the start ends at the login
        // view.
        CashConstantsPrefs.setFlag(context, "OnBoardingVisited", true);
        SplashActivity activity = start().get();
        assertTrue(activity.mLoginView.isShown());
        Spanned terms = (Spanned) activity.mTVTerms.getText();
        assertTrue(terms.toString().contains(context.getString(R.string.terms_and_condition)));
        // The terms text carries two clickable spans in order, terms first and privacy policy
        // second. Each one starts a view intent for its page under the API base with "api/"
        // replaced by "pages/".
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(activity.mTVTerms);
        assertEquals(server.apiBaseUrl().replace("api/", "pages/tnc"), shadowOf(activity).getNextStartedActivity().getDataString());
        links[1].onClick(activity.mTVTerms);
        assertEquals(server.apiBaseUrl().replace("api/", "pages/privacy_policy"), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
