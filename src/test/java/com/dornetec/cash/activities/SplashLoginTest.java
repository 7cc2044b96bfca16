/*
 * Covers each way SplashActivity signs a user in and moves on to MainActivity: the login button
 * through AccountKit's phone flow, and the Truecaller button through a consent result. On a later
 * start it also covers a saved AccountKit session, a token shared in a sibling package's
 * preferences, and a saved TrueProfile. setUp clears AppPrefs, any AccountKit session and the
 * FirebaseMessaging singleton, and marks onboarding visited, so every start reaches the login
 * decision. assertOpensMainAs is the shared end check.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.dornetec.GPLGamesApplication;
import com.dornetec.TestSupport;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;
import com.dornetec.utils.CashConstantsPrefs;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.truecaller.android.sdk.TrueProfile;

import gameserver.GameServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {
    private Context app;
    private GameServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AccountKit.logOut();
        // Clearing the static instance gives each test a fresh FirebaseMessaging, whose subscribed
        // topics then hold only what this test's login added.
        ReflectionHelpers.setStaticField(FirebaseMessaging.class, "instance", null);
        AppPrefs.clearAll(app);
        CashConstantsPrefs.setFlag(app, "OnBoardingVisited", true);
        server = TestSupport.startServer(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginButtonLogsInWithAccountKitPhoneNumberAndOpensMain() {
        SplashActivity splash = startSplash();
        assertEquals(View.VISIBLE, splash.mLoginView.getVisibility());
        splash.mBTNLogin.performClick();
        // accountKitLogin completes the phone login with the given number and returns the intent
        // the click started, which must target the AccountKit activity.
        assertEquals(AccountKitActivity.class.getName(),
                TestSupport.accountKitLogin(splash, "9812345678").getComponent().getClassName());
        assertOpensMainAs(splash, "9812345678");
        GameServer.User user = server.findUser("9812345678");
        assertEquals(user.getToken(), AppPrefs.getString(app, "auth_token", null));
        // The stored referral code is "REF" followed by the server user id in upper case.
        assertEquals("REF" + user.getUserId().toUpperCase(), AppPrefs.getString(app, "referral_code", null));
        // A successful login also subscribes to a topic named by the package name followed by the
        // country code.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics()
                .contains(app.getPackageName() + GPLGamesApplication.getCountryCode()));
    }

    @Test
    public void trueCallerButtonLogsInWithTheSharedProfileAndOpensMain() {
        // Installing a package named com.truecaller makes the Truecaller button visible on the
        // login view.
        PackageInfo trueCaller = new PackageInfo();
        trueCaller.packageName = "com.truecaller";
        shadowOf(app.getPackageManager()).installPackage(trueCaller);
        SplashActivity splash = startSplash();
        assertEquals(View.VISIBLE, splash.mTrueButton.getVisibility());
        splash.mTrueButton.performClick();
        // The button starts a consent screen for a result, addressed to the com.truecaller
        // package. Answering with RESULT_OK and a phoneNumber extra completes that login.
        Intent consent = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals("com.truecaller", consent.getPackage());
        shadowOf(splash).receiveResult(consent, Activity.RESULT_OK, new Intent().putExtra("phoneNumber", "9600000000"));
        assertOpensMainAs(splash, "9600000000");
    }

    @Test
    public void laterStartLogsInWithSavedTokenSharedTokenOrTrueProfile() throws Exception {
        // First case: an existing AccountKit session signs in on start without any click.
        AccountKit.logInWithPhoneNumber("9000000001");
        assertOpensMainAs(startSplash(), "9000000001");

        // Second case: with no session, the splash takes the token and id that another package
        // saved in its "gpl-reycreo" preferences. The sibling's dataDir sits beside the app's own,
        // so createPackageContext can open those preferences.
        AccountKit.logOut();
        PackageInfo sibling = new PackageInfo();
        sibling.packageName = "com.dornetec.games";
        sibling.applicationInfo = new ApplicationInfo();
        sibling.applicationInfo.packageName = sibling.packageName;
        sibling.applicationInfo.dataDir = new File(app.getDataDir().getParentFile(), "sibling").getPath();
        shadowOf(app.getPackageManager()).installPackage(sibling);
        app.createPackageContext(sibling.packageName, 0).getSharedPreferences("gpl-reycreo", 0).edit()
                .putString("auth_provider_token", "shared-token").putString("auth_provider_id", "9000000002").commit();
        assertOpensMainAs(startSplash(), "9000000002");

        // Third case: clearing shared preferences drops the earlier login, and a TrueProfile saved
        // on the application alone then signs in as its phone number.
        AppHelper.clearSharedPreferences(app);
        TrueProfile profile = new TrueProfile();
        profile.phoneNumber = "9700000000";
        GPLGamesApplication.saveTrueProfile(profile);
        assertOpensMainAs(startSplash(), "9700000000");
    }

    private SplashActivity startSplash() {
        // Removing user_id before each build keeps the wait in assertOpensMainAs from passing on
        // the previous case's login.
        AppPrefs.remove(app, "user_id");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(GPLGamesApplication::isInitialized);
        return splash;
    }

    private void assertOpensMainAs(SplashActivity splash, String mobile) {
        // Waits until the login has finished, then checks the stored user id and number against
        // the server, the started MainActivity and the finishing splash.
        TestSupport.waitFor(() -> AppHelper.isLoggedIn(app));
        assertEquals(server.findUser(mobile).getUserId(), AppPrefs.getString(app, "user_id", null));
        assertEquals(mobile, AppPrefs.getString(app, "mobile_number", null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
