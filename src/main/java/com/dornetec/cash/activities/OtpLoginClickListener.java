/*
 * Routes taps on the OTP screen's login button to OtpVerificationActivity through ButterKnife's
 * debounced listener.
 */
package com.dornetec.cash.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click: rapid repeat taps are dropped before the tapped view reaches
 * clickLoginButton.
 */
class OtpLoginClickListener extends DebouncingOnClickListener {
    final OtpVerificationActivity_ViewBinding binding;
    final OtpVerificationActivity activity;

    OtpLoginClickListener(OtpVerificationActivity_ViewBinding binding, OtpVerificationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so clickLoginButton receives the tapped button.
        activity.clickLoginButton(view);
    }
}
