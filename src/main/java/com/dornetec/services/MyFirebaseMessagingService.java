/*
 * Receives Firebase Cloud Messaging messages and turns any notification payload into a system
 * notification that opens the main activity. Data payloads are only logged. The notification path
 * builds the tap intent, creates the channel on Android O and later, and then posts.
 */
package com.dornetec.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dornetec.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    private void logTaskDone() {
        Log.d(TAG, "Short lived task is done.");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            logTaskDone();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // A message with both payloads is logged and also shown; only the body text reaches
            // the notification, and its title is always the app name.
            sendNotification(remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody) {

        try {
            // The activity class is looked up from the runtime package name, so the application id
            // and the Java package must agree. If they don't, ClassNotFoundException is caught
            // below and no notification appears.
            Class clazz = Class.forName(getApplicationContext().getPackageName() + ".activities.MainActivity");

            Intent intent = new Intent(this, clazz);
            // Bring an existing instance of the activity to the top
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
            // PendingIntent, which is updated in place.
            PendingIntent contentIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Uri alarmSound = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // This channel id must equal the one created below, or the notification is not shown
            // on Android O and later.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "gpl_primary")
                            .setSmallIcon(R.drawable.ic_notification)
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText(messageBody)
                            .setAutoCancel(true)
                            .setSound(alarmSound)
                            .setContentIntent(contentIntent);

            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist from API 26 on; creating one that already exists leaves it as it is,
            // so this is repeated for each message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel = new NotificationChannel(
                        "gpl_primary",
                        "GPL",
                        NotificationManager.IMPORTANCE_HIGH);

                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The fixed id 0 makes each new message replace the previous notification instead of
            // adding another.
            notificationManager.notify(0, notificationBuilder.build());

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
