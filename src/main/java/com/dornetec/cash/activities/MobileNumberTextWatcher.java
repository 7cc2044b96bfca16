/*
 * Watches the mobile number field on the login screen and toggles the login button after every
 * edit.
 */
package com.dornetec.cash.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the login button only while the field holds the 10 digits of a mobile number.
 */
class MobileNumberTextWatcher implements TextWatcher {
    final LoginActivity activity;

    MobileNumberTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // Only the length is tested, so any 10 characters enable the button. Typing a ninth or an
        // eleventh character disables it again.
        activity.mBtnLogin.setEnabled(s.length() == 10);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }
}
