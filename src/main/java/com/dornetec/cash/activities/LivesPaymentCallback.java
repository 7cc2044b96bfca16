package com.dornetec.cash.activities;

import android.os.Bundle;
import android.widget.Toast;

/**
 * Every payment callback only shows a toast with the given text. None of them changes activity
 * state, and b() does nothing.
 */
class LivesPaymentCallback implements com.paytm.pgsdk.j {
    final LivesActivity activity;

    LivesPaymentCallback(LivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bundle bundle) {
        // The Bundle's raw toString text is shown as is.
        Toast.makeText(activity.context, bundle.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b() {

    }

    @Override
    public void a(String s) {
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int i, String s, String s1) {
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a() {
        Toast.makeText(activity.context, "Back Pressed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(String s, Bundle bundle) {
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(String s) {
        Toast.makeText(activity.context, s, Toast.LENGTH_SHORT).show();
    }
}
