/*
 * Receives phone verification events on the OTP screen. It only updates OtpVerificationActivity's
 * fields and starts no sign-in and no navigation.
 */
package com.dornetec.cash.activities;

/**
 * Every outcome except the code-sent callback clears isVerifying. The code-sent callback stores
 * verificationId and resendToken on the activity.
 */
class OtpPhoneAuthCallback extends com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    final OtpVerificationActivity activity;

    OtpPhoneAuthCallback(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationCompleted(com.google.firebase.auth.PhoneAuthCredential credential) {
        // An auto-completed credential is not used here; only the flag changes.
        this.activity.isVerifying = false;
    }

    @Override
    public void onVerificationFailed(com.google.firebase.FirebaseException exception) {
        this.activity.isVerifying = false;
        if (exception instanceof com.google.firebase.auth.FirebaseAuthInvalidCredentialsException) {
        } else if (exception instanceof com.google.firebase.FirebaseTooManyRequestsException) {
        }
    }

    @Override
    public void onCodeSent(String verificationId, com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken token) {
        // isVerifying is left as it was here, so the activity still sees a request in progress.
        this.activity.verificationId = verificationId;
        this.activity.resendToken = token;
    }
}
