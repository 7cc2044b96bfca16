/*
 * Shared helpers for Robolectric tests. startServer, signIn and loadConfiguration set up the
 * GameServer, the stored session and the fetched configuration through AppPrefs, and
 * accountKitLogin completes a pending login. waitFor is the common way to synchronise: network
 * replies come back on other threads and only reach the app when the main looper runs, so tests
 * poll through it rather than idling once.
 */
package com.dornetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dornetec.cash.activities.SplashActivity;
import com.dornetec.utils.AppPrefs;
import com.facebook.accountkit.ui.AccountKitActivity;

import butterknife.internal.DebouncingOnClickListener;

import gameserver.GameServer;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/** Starts the server stand-in for a test, points the app at it, and waits on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    public static GameServer startServer(Context context) {
        // ButterKnife's click debounce is static and is re-enabled by a posted task that an
        // earlier test may have left unrun.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        GameServer server = GameServer.start();
        // The base URLs are written before the test builds any activity, so the app's later calls
        // go to this server.
        AppPrefs.putString(context, "api_base_url", server.apiBaseUrl());
        AppPrefs.putString(context, "game_base_url", server.gameBaseUrl());
        return server;
    }

    /** Stores the session that a login leaves, for tests of the screens behind it. */
    public static GameServer.User signIn(Context context, GameServer server, String mobileNumber) {
        // The number must belong to a user the server knows, because that user is used below
        // without a check. ApiClientTest sees the stored id and token arrive as the user_id,
        // auth_token and Authorization headers.
        GameServer.User user = server.findUser(mobileNumber);
        AppPrefs.putString(context, "user_id", user.getUserId());
        AppPrefs.putString(context, "auth_token", user.getToken());
        AppPrefs.putString(context, "mobile_number", mobileNumber);
        return user;
    }

    /** Runs the AccountKit login the activity started for a result with this number, and hands its result back. */
    public static Intent accountKitLogin(Activity activity, String phoneNumber) {
        // Consumes the pending started-for-result request; if the activity started none, this is
        // null and the call throws.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A copy of the request carries the phone number as an extra, which leaves the original
        // request intact for receiveResult.
        Activity kit = Robolectric.buildActivity(AccountKitActivity.class,
                new Intent(request).putExtra("phone_number", phoneNumber)).setup().get();
        // receiveResult matches the original request and delivers the kit's result code and data
        // to the activity's onActivityResult.
        shadowOf(activity).receiveResult(request, shadowOf(kit).getResultCode(), shadowOf(kit).getResultIntent());
        return request;
    }

    /** Runs the splash until it has fetched and stored the server's configuration; drops what it starts. */
    public static void loadConfiguration(Context context) {
        // The controller is thrown away; only the splash's loading of the configuration matters
        // here.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(GPLGamesApplication::isInitialized);
        // Clears the intents the splash started, so a later getNextStartedActivity in the test
        // sees only its own.
        shadowOf((Application) context.getApplicationContext()).clearNextStartedActivities();
    }

    /** Runs the main looper until the condition holds; network replies arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // A limit of 15 seconds: with 20 ms sleeps, that is roughly 750 rounds before the
        // assertion fails.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling runs every task already posted to the main thread, including replies handed
            // over from network threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition that becomes true on
            // the last round still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The sleep gives background threads time to post their results between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
