/*
 * Routes finish-button clicks on the intro slides to IntroSlidesActivity, without using the
 * clicked view.
 */
package com.dornetec.intro;

import android.view.View;

/**
 * Hands the finish button's click to the activity's onFinishClicked.
 */
class IntroFinishClickListener implements View.OnClickListener {
    final IntroSlidesActivity activity;

    IntroFinishClickListener(IntroSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onFinishClicked();
    }
}
