/*
 * Checks that AppHelper.openLives opens LivesActivity only when AppPrefs holds both a user_id and
 * a non-empty auth_token, and opens SplashActivity otherwise. The helper openStore calls it on a
 * plain Activity and takes the next activity that Activity started. Each assertion therefore sees
 * only the intent from its own call.
 */
package com.dornetec.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dornetec.cash.activities.LivesActivity;
import com.dornetec.cash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginGuardTest {
    /**
     * getNextStartedActivity removes the intent it returns, so a later call cannot see an earlier
     * call's intent.
     */
    private static String openStore(Activity activity) {
        AppHelper.openLives(activity, null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void storeOpensOnlyWithStoredSessionElseSplash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With nothing stored yet, the store must fall back to the splash screen.
        assertEquals(SplashActivity.class.getName(), openStore(activity));

        AppPrefs.putString(activity, "user_id", "u1001");
        // A user id with an empty token must still count as logged out.
        AppPrefs.putString(activity, "auth_token", "");
        assertEquals(SplashActivity.class.getName(), openStore(activity));

        AppPrefs.putString(activity, "auth_token", "token-1001");
        assertEquals(LivesActivity.class.getName(), openStore(activity));
    }
}
