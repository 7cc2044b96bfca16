/*
 * Callback that receives the slide index of a clicked slide, as sent by SlideClickListener.
 */
package com.dornetec.bannerslider.listener;

public interface SlideSelectListener {
    void onSlideSelected(int slidePosition);
}
