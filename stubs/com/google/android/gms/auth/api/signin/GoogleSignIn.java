// Stand-in for Google Sign-In's GoogleSignIn: reads the signed-in account from the extras of the sign-in result intent.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    /** Status code of a sign-in that was cancelled (no account in the result). */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    /**
     * The options are ignored here, so the client always behaves the same.
     */
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * The account named by the String extras "email", "displayName", "idToken", "id" and
     * "photoUrl" of the result intent. With no intent or no "email" extra the sign-in counts as
     * cancelled and the task fails with ApiException(12501).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null)
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED));
        String photoUrl = data.getStringExtra("photoUrl");
        return Tasks.forResult(new GoogleSignInAccount(
                data.getStringExtra("id"),
                data.getStringExtra("email"),
                data.getStringExtra("displayName"),
                data.getStringExtra("idToken"),
                photoUrl != null ? Uri.parse(photoUrl) : null));
    }
}
