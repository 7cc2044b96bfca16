/*
 * Stores the current Firebase instance token in AppPrefs under "fcm_token", replacing the stored
 * value whenever the token is refreshed.
 */
package com.dornetec.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.dornetec.utils.AppPrefs;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        AppPrefs.putString(getApplicationContext(), "fcm_token", token);
    }
}
