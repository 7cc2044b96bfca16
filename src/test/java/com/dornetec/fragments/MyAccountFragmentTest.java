/*
 * Checks MainActivity's account tab for a signed-in user. It covers the profile fields shown, the
 * link rows that open configured pages, logout clearing the session and returning to
 * SplashActivity, and the Google sync that updates the profile. setUp builds MainActivity, moves
 * the pager to the account page and finds MyAccountFragment among the attached fragments. It then
 * waits until the user name is filled, which means the profile has arrived.
 */
package com.dornetec.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dornetec.R;
import com.dornetec.TestSupport;
import com.dornetec.cash.activities.MainActivity;
import com.dornetec.cash.activities.SplashActivity;
import com.dornetec.observable.ProfileObservable;
import com.dornetec.utils.AppPrefs;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MyAccountFragmentTest {
    private GameServer server;
    private Context context;
    private MainActivity activity;
    private MyAccountFragment fragment;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // ProfileObservable is a process-wide singleton, so observers left by fragments from
        // earlier tests are removed before this one builds its own.
        ProfileObservable.getInstance().deleteObservers();
        server = TestSupport.startServer(context);
        TestSupport.signIn(context, server, "9000000001");
        TestSupport.loadConfiguration(context);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The account page sits at pager index 3; moving there before the search ensures the
        // fragment is among those the manager holds.
        activity.mViewPager.setCurrentItem(3);
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyAccountFragment) {
                fragment = (MyAccountFragment) f;
            }
        }
        TestSupport.waitFor(() -> fragment.mTVUserName.getText().length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void accountTabShowsTheUsersProfile() {
        assertEquals("Asha Rao", fragment.mTVUserName.getText().toString());
        // Earnings are shown with the rupee sign and two decimals, and the mobile number gets a "+
        // " prefix.
        assertEquals("\u20b9900.00", fragment.mTVCareerEarnings.getText().toString());
        assertEquals("1", fragment.mTVContestPlayed.getText().toString());
        assertEquals("+ 9000000001", fragment.mTVMobileNumber.getText().toString());
        // The sync row is visible before any Google sync; the last test shows it hidden
        // afterwards.
        assertEquals(View.VISIBLE, fragment.mLLGoogleSync.getVisibility());
    }

    @Test
    public void linkRowsOpenTheConfiguredPages() {
        // Each row's page is this base plus its name, with "/api/" in the server base swapped for
        // "/pages/".
        String pages = server.apiBaseUrl().replace("/api/", "/pages/");
        int[] rows = {R.id.rlAboutUs, R.id.rlFaqs, R.id.rlHowToPlay, R.id.rlHelpSupport, R.id.rlPrivacyPolicy,
                R.id.rlTNC, R.id.rlRefundRules};
        String[] names = {"aboutus", "faqs", "how_to_play", "help_support", "privacy_policy", "tnc", "refund_policy"};
        for (int i = 0; i < rows.length; i++) {
            fragment.getView().findViewById(rows[i]).performClick();
            // Idling runs any work the click posted before the started intent is read. The row
            // name is passed as the assertion message so a failure names the row.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(names[i], Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages + names[i], intent.getDataString());
        }
    }

    @Test
    public void logoutRestartsAtTheSplashWithoutSession() {
        fragment.getView().findViewById(R.id.rlLogout).performClick();
        // Idling lets the logout finish before the test checks the started splash, the finishing
        // activity and the cleared user id and token.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(AppPrefs.getString(context, "user_id", null));
        assertNull(AppPrefs.getString(context, "auth_token", null));
    }

    @Test
    public void googleSyncSendsTheAccountAndShowsTheUpdatedProfile() {
        // Lives are read from the server before the sync, because a completed sync adds 5 to them.
        int lives = server.findUser("9000000001").getLives();
        fragment.getView().findViewById(R.id.sign_in_button).performClick();

        // The sign-in button starts an activity for a result. The test answers with email, display
        // name, id token and id extras as the returned account.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Intent account = new Intent().putExtra("email", "asha@mail.example").putExtra("displayName", "Asha R")
                .putExtra("idToken", "google-token").putExtra("id", "g-42");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, account);
        // The shown name switching to the synced display name means the updated profile has
        // reached the fragment.
        TestSupport.waitFor(() -> "Asha R".equals(fragment.mTVUserName.getText().toString()));

        assertEquals(View.GONE, fragment.mLLGoogleSync.getVisibility());
        assertEquals(lives + 5, server.findUser("9000000001").getLives());
    }
}
