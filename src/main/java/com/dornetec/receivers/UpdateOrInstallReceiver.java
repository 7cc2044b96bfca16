/*
 * Receiver whose only work is to call refresh on the shared RefreshObservable. It reads neither
 * the intent's action nor its data, so every broadcast it is registered for has the same effect.
 */
package com.dornetec.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dornetec.observable.RefreshObservable;

public class UpdateOrInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A package was added or installed: have the screens run the blocked-app check again.
        RefreshObservable.getInstance().refresh();
    }
}
