/*
 * Click handler that sets "app_shared" to true in AppPrefs, opens the Play Store through AppHelper
 * and dismisses AppHelper's shared static dialog, which must be set when the click happens.
 */
package com.dornetec.utils;

import android.content.Context;
import android.view.View;

final class AppSharedClickListener implements View.OnClickListener {

    final Context context;

    AppSharedClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        AppPrefs.setBoolean(context, "app_shared", true);
        AppHelper.openPlayStore(context);
        AppHelper.dialog.dismiss();
    }
}
