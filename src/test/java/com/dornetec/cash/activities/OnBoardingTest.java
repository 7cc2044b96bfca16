/*
 * Walks through the onboarding slides to the finish button twice in one test, once with a saved
 * AccountKit login and once without. It checks that finishing always sets the OnBoardingVisited
 * flag and that it then either signs in and opens the main screen or goes to the splash. The
 * helper finishSlides builds the activity, pages through all four slides and presses finish.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.dornetec.TestSupport;
import com.dornetec.cash.R;
import com.dornetec.utils.AppHelper;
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

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    private Context app;
    private GameServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AccountKit.logOut();
        AppPrefs.clearAll(app);
        // The flag starts false so the onboarding slides are shown.
        CashConstantsPrefs.setFlag(app, "OnBoardingVisited", false);
        server = TestSupport.startServer(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void finishMarksOnboardingSeenThenLogsInWithSavedLoginOrGoesToSplash() {
        // With a saved login, finishing signs the user in on the server and opens the main screen.
        AccountKit.logInWithPhoneNumber("9000000001");
        OnBoardingActivity withLogin = finishSlides(app.getString(R.string.button_finish));
        TestSupport.waitFor(() -> AppHelper.isLoggedIn(app));
        assertEquals(server.findUser("9000000001").getUserId(), AppPrefs.getString(app, "user_id", null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(withLogin).getNextStartedActivity().getComponent().getClassName());

        // Logging out and resetting the flag prepares the second pass, where finishing must go to
        // the splash.
        AccountKit.logOut();
        CashConstantsPrefs.setFlag(app, "OnBoardingVisited", false);
        OnBoardingActivity withoutLogin = finishSlides(app.getString(R.string.button_next));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(withoutLogin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(withoutLogin.isFinishing());
    }

    private OnBoardingActivity finishSlides(String finishTitle) {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // With four slides, three next clicks move from slide 0 to slide 3, the last.
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.intro_pager)).getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.intro_next).performClick();
        }
        // Idling lets the pager settle so the finish button's visibility and title are updated.
        shadowOf(Looper.getMainLooper()).idle();
        Button finish = activity.findViewById(R.id.intro_finish);
        assertEquals(View.VISIBLE, finish.getVisibility());
        // The finish title depends on the saved login: button_finish with one, button_next
        // without.
        assertEquals(finishTitle, finish.getText().toString());
        finish.performClick();
        // Finishing must set the flag in both cases, so onboarding is not shown again.
        assertTrue(CashConstantsPrefs.getFlag(app, "OnBoardingVisited", false));
        return activity;
    }
}
