/*
 * Checks that ReferralActivity's share button sends a chooser-wrapped send intent. The intent's
 * text joins the configured share prefix, the server's pages address and the referral code kept in
 * AppPrefs. setUp starts a GameServer, signs a user in against it and loads its configuration
 * before any activity is built, so the activity reads that server's values. tearDown stops the
 * server so the next test starts fresh.
 */
package com.dornetec.cash.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.dornetec.TestSupport;
import com.dornetec.cash.R;
import com.dornetec.utils.AppPrefs;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {
    private GameServer server;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        server = TestSupport.startServer(context);
        TestSupport.signIn(context, server, "9000000001");
        TestSupport.loadConfiguration(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void shareSendsTheReferralLinkWithTheUsersCode() {
        // The login stores the code the server hands back under this key.
        String code = "REFU1001";
        // The code has to be in AppPrefs before the activity is built, because setup() runs the
        // whole create, start and resume path at once.
        AppPrefs.putString(context, "referral_code", code);
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class).setup().get();

        activity.findViewById(R.id.btnShareReferral).performClick();

        // The chooser carries the real send intent as its EXTRA_INTENT extra, so the test unwraps
        // it before checking the text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // With a base URL ending in "/api/", replace gives "…/pages/refer?code=" and the code
        // follows it. The expected text has two spaces because the configured share text already
        // ends in one and another separates it from the link.
        assertEquals("Play games and win cash:  " + server.apiBaseUrl().replace("/api/", "/pages/refer?code=") + code,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
