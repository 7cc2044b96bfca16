/*
 * Callback that receives a position when the displayed slide changes.
 */
package com.dornetec.bannerslider.listener;

public interface SlideChangeListener {
    void onSlideChanged(int newPosition);
}
