/*
 * Receives the result of signing in with a phone credential on the login screen. Success reads the
 * signed-in user's phone number and requests an ID token, giving both to UsernameLoginListener for
 * the backend login. Failure hides the overlay and asks the user to enter the correct OTP.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class LoginSignInListener implements OnCompleteListener<com.google.firebase.auth.AuthResult> {
    final LoginActivity activity;

    LoginSignInListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<com.google.firebase.auth.AuthResult> task) {
        // On success, the token fetch is chained with getPhoneNumber() as the username. The progress bar stays
        // up for the login step.
        if (task.isSuccessful()) {
            String username = task.getResult().getUser().getPhoneNumber();
            // Passing true to getIdToken forces a refreshed token rather than a cached one.
            task.getResult().getUser().getIdToken(true).addOnCompleteListener(new UsernameLoginListener(this, username));
        } else {
            activity.mRLProgressBar.setVisibility(View.GONE);
            Toast.makeText(activity.context, "OTP Verification failed , Enter correct OTP", Toast.LENGTH_SHORT).show();
        }

    }
}
