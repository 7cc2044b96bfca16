/*
 * Click handler whose only job is to dismiss the dialog held in AppHelper.dialog.
 */
package com.dornetec.utils;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        AppHelper.dialog.dismiss();
    }
}
