/*
 * Receives phone-number verification events for the login screen and writes each outcome back into
 * LoginActivity's fields. An instant completion goes straight to the activity's
 * signInWithCredential. A sent code stores the verification id and resend token, forwards them
 * with the typed number to OtpVerificationActivity, and closes the login screen. A failure only
 * clears the pending flag and the overlay, so the user stays on the same screen to try again.
 */
package com.dornetec.cash.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.dornetec.GPLGamesApplication;

/**
 * Relays phone verification results to LoginActivity, which owns otpRequested, the progress
 * overlay and the stored token.
 */
class LoginPhoneAuthCallback extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    /**
     * Every method reads or writes this activity's fields directly rather than keeping its own
     * state.
     */
    final LoginActivity activity;

    LoginPhoneAuthCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        // otpRequested is cleared on completion and on failure; onCodeSent leaves it set.
        activity.otpRequested = false;
        // The event is logged before sign-in starts, so it is recorded even if that sign-in fails
        // later.
        GPLGamesApplication.logEvent(activity.context, "btn_click_verify_otp", null);
        // Verification finished without the code being entered, so sign-in starts directly from
        // this credential.
        activity.signInWithCredential(credential);
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        activity.otpRequested = false;
        // Specific failure types are not handled separately
        if (e instanceof com.google.firebase.auth.FirebaseAuthInvalidCredentialsException) {
        } else if (e instanceof com.google.firebase.FirebaseTooManyRequestsException) {
        }

        // The progress overlay is hidden for every failure type.
        activity.mRLProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        activity.mRLProgressBar.setVisibility(View.GONE);

        // The id and token are stored on the activity as well as passed in the extras below.
        activity.verificationId = verificationId;
        activity.resendToken = token;

        Bundle bundle = new Bundle();
        bundle.putString("otp_verification_id", verificationId);
        // Only the token's toString() text travels in the extras, so the next screen receives a
        // string and not the token object.
        bundle.putString("otp_resend_token", token.toString());
        // The number is read from the input field when the code arrives, so an edit made while
        // waiting would be the one forwarded.
        bundle.putString("mobile_number", activity.mETMobileNumberInput.getText().toString());

        Intent intent = new Intent(activity, OtpVerificationActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // The activity closes once the code has been sent.
        activity.finish();
    }
}
