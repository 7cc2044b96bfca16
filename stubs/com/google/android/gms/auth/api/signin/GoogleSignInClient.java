// Stand-in for Google Sign-In's GoogleSignInClient: gives the intent that starts a sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Lacks the real client's signOut and revokeAccess.
 */
public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    /**
     * No sign-in screen exists here: whoever answers the request (a test) returns this intent with
     * the account's extras put in (see GoogleSignIn.getSignedInAccountFromIntent).
     */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
