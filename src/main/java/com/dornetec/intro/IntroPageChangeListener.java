/*
 * Forwards page selections on the intro ViewPager. Only onPageSelected is overridden, so the
 * scroll callbacks keep the empty defaults of SimpleOnPageChangeListener.
 */
package com.dornetec.intro;

import androidx.viewpager.widget.ViewPager;

/**
 * Passes the newly shown slide to the activity, which updates the dots and the buttons.
 */
class IntroPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final IntroSlidesActivity activity;

    IntroPageChangeListener(IntroSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.onSlideSelected(position);
    }
}
