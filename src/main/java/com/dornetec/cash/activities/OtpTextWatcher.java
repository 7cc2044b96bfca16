/*
 * Watches the OTP field and toggles the login button after every edit.
 */
package com.dornetec.cash.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the login button only while the field holds a 6-digit code, the length
 * clickLoginButton accepts.
 */
class OtpTextWatcher implements TextWatcher {
    final OtpVerificationActivity activity;

    OtpTextWatcher(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // Length alone decides: 5 or 7 characters disable the button and exactly 6 enable it,
        // whatever the characters are.
        activity.mBtnLogin.setEnabled(s.length() == 6);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }
}
