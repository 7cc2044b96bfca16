/*
 * Checks the app's push path under Robolectric. A received message must post exactly one
 * notification on channel gpl_primary that shows the message text and opens MainActivity when
 * tapped. A token refresh must then store FirebaseInstanceId's current token in AppPrefs under
 * fcm_token. Both services are built through Robolectric so that their onCreate has run before
 * each callback is called directly.
 */
package com.dornetec.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dornetec.cash.activities.MainActivity;
import com.dornetec.utils.AppPrefs;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void messageShowsNotificationThatOpensMainAndRefreshedTokenIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The message is built with an empty data map, so only its text can reach the
        // notification.
        service.onMessageReceived(new RemoteMessage("gpl", Collections.emptyMap(), "A new contest is live"));

        // Robolectric's shadow NotificationManager lists the notifications that are active, so a
        // single message must leave exactly one.
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("gpl_primary", shown.get(0).getChannelId());
        assertEquals("A new contest is live", shadowOf(shown.get(0)).getContentText().toString());
        // getSavedIntent gives back the Intent held inside the PendingIntent, which lets the test
        // check its target class without firing it.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());

        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        // The expected value is whatever FirebaseInstanceId returns at that moment, so the test
        // does not depend on any fixed token.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), AppPrefs.getString(app, "fcm_token", null));
    }
}
