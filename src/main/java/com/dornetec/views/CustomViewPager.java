/*
 * ViewPager whose swipe handling is switched off until setPagingEnabled(true) is called; only
 * touch input is gated, so page changes made from code still work.
 */
package com.dornetec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts disabled, so a pager inflated from a layout ignores swipes by default.
        pagingEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false keeps the pager from taking the gesture, so child views still receive
        // the touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    /**
     * Takes effect from the next touch event; it does not change the current page.
     */
    public void setPagingEnabled(boolean status) {
        pagingEnabled = status;

    }
}
