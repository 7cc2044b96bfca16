// Stand-in for Firebase Auth's FirebaseUser: a user known by phone number.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // Holds no token; Firebase's result carries the user's ID token.
        return Tasks.forResult(new GetTokenResult());
    }
}
