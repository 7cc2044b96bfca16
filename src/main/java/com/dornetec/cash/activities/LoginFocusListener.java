/*
 * Shows the mobile-number hint only while the input has focus, replacing the DIGITLENGTH
 * placeholder in the string resource with 10. Losing focus clears the hint.
 */
package com.dornetec.cash.activities;

import android.view.View;

import com.dornetec.cash.R;

class LoginFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.mETMobileNumberInput.setHint(activity.getString(R.string.enter_mobile_number).replace("DIGITLENGTH", "10"));
        } else {
            activity.mETMobileNumberInput.setHint("");
        }
    }
}
