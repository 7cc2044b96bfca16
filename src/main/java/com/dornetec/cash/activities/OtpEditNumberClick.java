/*
 * Debounced ButterKnife click handler on the OTP screen that calls
 * OtpVerificationActivity.editNumberClick(). The base class drops rapid repeat clicks before
 * doClick runs.
 */
package com.dornetec.cash.activities;

import android.view.View;

class OtpEditNumberClick extends butterknife.internal.DebouncingOnClickListener {
    final OtpVerificationActivity_ViewBinding binding;
    final OtpVerificationActivity activity;

    OtpEditNumberClick(OtpVerificationActivity_ViewBinding binding, OtpVerificationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.editNumberClick();
    }
}
