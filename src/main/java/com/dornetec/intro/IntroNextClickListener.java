/*
 * Advances the intro slides by one page when the next button is tapped.
 */
package com.dornetec.intro;

import android.view.View;

/**
 * Moves the pager on to the following slide.
 */
class IntroNextClickListener implements View.OnClickListener {
    final IntroSlidesActivity activity;

    IntroNextClickListener(IntroSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ViewPager clamps an index past the last page, so a tap on the final slide leaves the
        // pager where it is.
        activity.mPager.setCurrentItem(activity.mPager.getCurrentItem() + 1);
    }
}
