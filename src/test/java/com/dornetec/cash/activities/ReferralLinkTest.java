/*
 * Follows a launch link through the splash screen into login. The referral code and utm values in
 * the link's query are stored in AppPrefs while the splash starts, and the next login request
 * carries them to the server. AccountKit is logged out before and after the test, so no session
 * left by another test lets the splash skip the login view.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dornetec.TestSupport;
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

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReferralLinkTest {
    private GameServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(app);
        AccountKit.logOut();
    }

    @After
    public void tearDown() {
        AccountKit.logOut();
        server.stop();
    }

    @Test
    public void launchLinkUtmValuesAreStoredAndSentWithTheNextLogin() {
        // With onboarding marked visited, the splash stops at the login view instead of opening
        // onboarding.
        CashConstantsPrefs.setFlag(app, "OnBoardingVisited", true);
        // The link's referralCode ends up stored and sent as utm_term, while the other utm
        // parameters keep their own names; the assertions below pin this mapping.
        Intent link = new Intent(app, SplashActivity.class).setData(Uri.parse("https://gpl.app.link/invite"
                + "?referralCode=REF42&utm_source=whatsapp&utm_medium=share&utm_campaign=diwali&utm_content=card"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // Both conditions are awaited because the stored term and the shown login view are
        // separate outcomes of the start. Clicking before the term is stored could send a login
        // without it.
        TestSupport.waitFor(() -> splash.mLoginView.isShown() && AppPrefs.getUtmTerm(app) != null);

        splash.mBTNLogin.performClick();
        TestSupport.accountKitLogin(splash, "9000000001");
        // The server keeps the utm parameters of the most recent login; null means no login has
        // reached it yet.
        TestSupport.waitFor(() -> server.lastLoginUtmParams() != null);

        assertEquals("whatsapp", AppPrefs.getUtmSource(app));
        assertEquals("REF42", AppPrefs.getUtmTerm(app));
        Map<String, String> sent = server.lastLoginUtmParams();
        assertEquals("REF42", sent.get("utm_term"));
        assertEquals("whatsapp", sent.get("utm_source"));
        assertEquals("share", sent.get("utm_medium"));
        assertEquals("diwali", sent.get("utm_campaign"));
        assertEquals("card", sent.get("utm_content"));
    }
}
