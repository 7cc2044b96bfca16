// Stand-in for Firebase Instance ID's FirebaseInstanceIdService: a plain Service whose onTokenRefresh the host (or a test) calls.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseInstanceIdService extends Service {

    /**
     * Abstract here; Firebase's onTokenRefresh has an empty default body.
     */
    public abstract void onTokenRefresh();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
