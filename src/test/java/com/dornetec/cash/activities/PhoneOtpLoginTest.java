/*
 * Covers phone login: the number screen opens the code screen, and the code screen signs in
 * through the local server, then saves the session and opens the main screen. Two further tests
 * start the code screen directly with its intent extras to check an unreachable server and a code
 * that is too short. Preferences are cleared and a new server is started before each test.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dornetec.TestSupport;
import com.dornetec.cash.R;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneOtpLoginTest {
    private Context app;
    private GameServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppPrefs.clearAll(app);
        server = TestSupport.startServer(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void numberThenCodeLogsInAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        // Nine digits keep the login button disabled, and the tenth digit enables it.
        login.mETMobileNumberInput.setText("981234567");
        assertFalse(login.mBtnLogin.isEnabled());
        login.mETMobileNumberInput.setText("9812345678");
        assertTrue(login.mBtnLogin.isEnabled());
        login.mBtnLogin.performClick();
        // Idling runs the click's work, which starts the code screen and finishes the number
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent codeScreen = shadowOf(login).getNextStartedActivity();
        assertEquals(OtpVerificationActivity.class.getName(), codeScreen.getComponent().getClassName());
        assertTrue(login.isFinishing());

        OtpVerificationActivity otp = Robolectric.buildActivity(OtpVerificationActivity.class, codeScreen).setup().get();
        assertEquals("9812345678", otp.mTVMobileNumberInput.getText().toString());
        // A six-digit code is accepted.
        otp.mTVOTPInput.setText("123456");
        otp.mBtnLogin.performClick();
        TestSupport.waitFor(() -> AppHelper.isLoggedIn(app));
        // The server knows the account by the number with +91 prefixed, and that same form is
        // saved as mobile_number.
        GameServer.User user = server.findUser("+919812345678");
        assertEquals(user.getUserId(), AppPrefs.getString(app, "user_id", null));
        assertEquals(user.getToken(), AppPrefs.getString(app, "auth_token", null));
        assertEquals("+919812345678", AppPrefs.getString(app, "mobile_number", null));
        assertEquals(MainActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(otp.isFinishing());
    }

    @Test
    public void unreachableServerHidesTheProgressAndShowsTheLoginError() {
        // Starting the code screen with its extras directly skips the number step.
        Intent intent = new Intent(app, OtpVerificationActivity.class)
                .putExtra("otp_verification_id", "+919812345678").putExtra("mobile_number", "9812345678");
        OtpVerificationActivity otp = Robolectric.buildActivity(OtpVerificationActivity.class, intent).setup().get();
        // The server is stopped after setup, so only the login request fails.
        server.stop();
        otp.mTVOTPInput.setText("123456");
        otp.mBtnLogin.performClick();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Some went wrong while login, Try Again ", ShadowToast.getTextOfLatestToast());
        // The failed request must hide the progress overlay and leave no session.
        assertEquals(View.GONE, otp.mRLProgressBar.getVisibility());
        assertFalse(AppHelper.isLoggedIn(app));
    }

    @Test
    public void shortCodeShowsInvalidCode() {
        Intent intent = new Intent(app, OtpVerificationActivity.class)
                .putExtra("otp_verification_id", "+919812345678").putExtra("mobile_number", "9812345678");
        OtpVerificationActivity otp = Robolectric.buildActivity(OtpVerificationActivity.class, intent).setup().get();
        // A three-digit code gives the ivalid_otp_value toast, with the progress overlay hidden
        // and no session.
        otp.mTVOTPInput.setText("123");
        otp.mBtnLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.ivalid_otp_value), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, otp.mRLProgressBar.getVisibility());
        assertFalse(AppHelper.isLoggedIn(app));
    }
}
