/*
 * Click handler that starts the join through the activity's joinContest, then dismisses the
 * activity's dialog.
 */
package com.dornetec.cash.activities;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ContestDetailActivity activity;

    DismissDialogClickListener(ContestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.joinContest();
        activity.dialog.dismiss();
    }
}
