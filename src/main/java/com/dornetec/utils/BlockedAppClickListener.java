/*
 * Click handler that passes "Blocked App Issue" to AppHelper.sendFeedbackEmail and then dismisses
 * AppHelper's shared static dialog.
 */
package com.dornetec.utils;

import android.content.Context;
import android.view.View;

final class BlockedAppClickListener implements View.OnClickListener {

    final Context context;

    BlockedAppClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        AppHelper.sendFeedbackEmail(context, "Blocked App Issue");
        AppHelper.dialog.dismiss();
    }
}
