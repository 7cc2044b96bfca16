/*
 * Click handler that opens the lives screen through AppHelper.openLives, with the activity's
 * context and null as the second argument.
 */
package com.dornetec.cash.activities;

import android.view.View;

import com.dornetec.utils.AppHelper;

class ContestInfoClickListener implements View.OnClickListener {
    final ContestDetailActivity activity;

    ContestInfoClickListener(ContestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppHelper.openLives(activity.context, null);
    }
}
