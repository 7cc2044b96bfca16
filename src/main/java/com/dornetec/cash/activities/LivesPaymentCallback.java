/*
 * Paytm SDK transaction callback bound to LivesActivity. Events are reported as short toasts on
 * activity.context.
 */
package com.dornetec.cash.activities;

import android.os.Bundle;
import android.widget.Toast;

/**
 * Every payment callback only shows a toast with the given text. None of them changes activity
 * state, and networkNotAvailable() does nothing.
 */
class LivesPaymentCallback implements com.paytm.pgsdk.PaytmPaymentTransactionCallback {
    final LivesActivity activity;

    LivesPaymentCallback(LivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransactionResponse(Bundle bundle) {
        // The whole result Bundle is shown through toString(), so every key and value it holds
        // appears in the toast text.
        Toast.makeText(activity.context, bundle.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void networkNotAvailable() {

    }

    @Override
    public void someUIErrorOccurred(String s) {
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorLoadingWebPage(int i, String s, String s1) {
        // Only the description s is shown. The numeric code i and s1 do not reach the user.
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressedCancelTransaction() {
        // A back-press cancel shows fixed text rather than anything from the SDK.
        Toast.makeText(activity.context, "Back Pressed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTransactionCancel(String s, Bundle bundle) {
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clientAuthenticationFailed(String s) {
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }
}
