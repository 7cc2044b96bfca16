// Stand-in for Firebase Auth's PhoneAuthProvider: "sends" a code at once, with a verification id that is the phone number itself.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static PhoneAuthProvider instance;

    private PhoneAuthProvider() {
    }

    public static synchronized PhoneAuthProvider getInstance() {
        if (instance == null)
            instance = new PhoneAuthProvider();
        return instance;
    }

    /**
     * Answers onCodeSent on the activity's main looper; the verification id is the phone number.
     * No SMS is sent and the timeout is not needed.
     */
    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        new Handler(activity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only ever onCodeSent; Firebase may instead call onVerificationCompleted or
                // onVerificationFailed.
                callbacks.onCodeSent(phoneNumber, new ForceResendingToken());
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        /**
         * Abstract here; Firebase gives it an empty default body.
         */
        public abstract void onCodeSent(String verificationId, ForceResendingToken token);
    }

    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
