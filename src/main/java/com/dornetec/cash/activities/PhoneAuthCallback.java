package com.dornetec.cash.activities;

/**
 * Every outcome except the code-sent callback clears isVerifying. The code-sent callback stores
 * verificationId and resendToken on the activity.
 */
class PhoneAuthCallback extends com.google.firebase.auth.u.b_2 {
    final OtpVerificationActivity activity;

    PhoneAuthCallback(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.firebase.auth.t credential) {
        this.activity.isVerifying = false;
    }

    @Override
    public void a(com.google.firebase.c_2 exception) {
        this.activity.isVerifying = false;
        if (exception instanceof com.google.firebase.auth.i) {
        } else if (exception instanceof com.google.firebase.g_2) {
        }
    }

    @Override
    public void a(String verificationId, com.google.firebase.auth.u.a_2 token) {
        this.activity.verificationId = verificationId;
        this.activity.resendToken = token;
    }
}
