// Stand-in for Firebase Auth's FirebaseAuth: phone sign-in that accepts any six-digit code for the number the verification id names.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        // Needs no FirebaseApp; Firebase's getInstance throws IllegalStateException before
        // FirebaseApp is initialized.
        if (instance == null)
            instance = new FirebaseAuth();
        return instance;
    }

    /**
     * Completes with the user whose phone number the credential's verification id names, or fails
     * with FirebaseAuthInvalidCredentialsException when the code is not six digits.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (credential.smsCode == null || !credential.smsCode.matches("[0-9]{6}"))
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The SMS verification code is invalid."));
        return Tasks.forResult(new AuthResult(new FirebaseUser(credential.phoneNumber)));
    }
}
