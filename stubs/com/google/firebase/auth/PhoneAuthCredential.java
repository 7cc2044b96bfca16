// Stand-in for Firebase Auth's PhoneAuthCredential: the phone number (the stand-in's verification id) and the code entered.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String phoneNumber;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.phoneNumber = verificationId;
        this.smsCode = smsCode;
    }
}
