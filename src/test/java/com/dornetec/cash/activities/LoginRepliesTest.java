/*
 * Checks how the splash screen handles login replies. A success without a token stores nothing, a
 * blocked account shows a snackbar and clears preferences, and both a 403 reply and a network
 * failure log out and restart the splash with a cleared task. Some tests call
 * SplashLoginCallback.onResponse directly with built Retrofit responses, while others go through
 * the real login flow against the local server. The shared helper assertLoggedOutToSplash holds
 * the checks for a full logout.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dornetec.GPLGamesApplication;
import com.dornetec.TestSupport;
import com.dornetec.cash.R;
import com.dornetec.network.request.dtos.LoginRequestDto;
import com.dornetec.network.response.LoginResponseDto;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;
import com.dornetec.utils.CashConstantsPrefs;
import com.facebook.accountkit.AccountKit;

import gameserver.GameServer;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class LoginRepliesTest {
    /**
     * Id of the Material Snackbar's message view, used to read the text the splash shows.
     */
    private static final int SNACKBAR_TEXT = com.google.android.material.R.id.snackbar_text;
    private Context app;
    private GameServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AccountKit and the preferences keep state between tests, so both are reset and
        // onboarding is marked as already visited.
        AccountKit.logOut();
        AppPrefs.clearAll(app);
        CashConstantsPrefs.setFlag(app, "OnBoardingVisited", true);
        server = TestSupport.startServer(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void okWithoutTokenStoresNoSession() {
        SplashActivity splash = startSplash();
        LoginResponseDto body = new LoginResponseDto();
        body.setUserDetailsId("u1001");
        // The callback is driven directly with a successful reply whose body has a user id but no
        // token.
        new SplashLoginCallback(splash, new LoginRequestDto()).onResponse(null, Response.success(body));
        // Without a token, no user id is saved, no screen is started and the splash stays open.
        assertNull(AppPrefs.getString(app, "user_id", null));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void blockedAccountShowsSnackbarAndClearsPrefs() {
        // Logging in as the blocked account while a stale user id is saved checks that the reply
        // clears that id.
        AccountKit.logInWithPhoneNumber("9000000003");
        AppPrefs.putString(app, "user_id", "stale");
        SplashActivity splash = startSplash();
        TestSupport.waitFor(() -> splash.findViewById(SNACKBAR_TEXT) != null);
        assertEquals(app.getString(R.string.your_account_is_blocked),
                ((TextView) splash.findViewById(SNACKBAR_TEXT)).getText().toString());
        assertNull(AppPrefs.getString(app, "user_id", null));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void forbiddenReplyLogsOut() {
        SplashActivity splash = startSplash();
        // A full sign-in comes first, so the 403 reply has a session to tear down.
        TestSupport.signIn(app, server, "9000000001");
        AccountKit.logInWithPhoneNumber("9000000001");
        new SplashLoginCallback(splash, new LoginRequestDto())
                .onResponse(null, Response.error(403, ResponseBody.create(null, "")));
        assertLoggedOutToSplash(splash);
    }

    @Test
    public void failureLogsOut() {
        SplashActivity splash = startSplash();
        // Stopping the server before the login click makes the login request fail.
        server.stop();
        splash.mBTNLogin.performClick();
        TestSupport.accountKitLogin(splash, "9000000001");
        TestSupport.waitFor(splash::isFinishing);
        assertEquals("Some went wrong while login, Try Again ", ShadowToast.getTextOfLatestToast());
        assertLoggedOutToSplash(splash);
    }

    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The application must finish initialising before the splash is driven.
        TestSupport.waitFor(GPLGamesApplication::isInitialized);
        return splash;
    }

    private void assertLoggedOutToSplash(SplashActivity splash) {
        assertFalse(AppHelper.isLoggedIn(app));
        assertNull(AccountKit.getCurrentAccessToken());
        Intent restart = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK, so the new splash replaces the whole
        // back stack.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(splash.isFinishing());
    }
}
