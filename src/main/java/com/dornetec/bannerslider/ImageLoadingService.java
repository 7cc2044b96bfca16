/*
 * Slider keeps one static instance of this loader, shared by every slider in the process.
 */
package com.dornetec.bannerslider;

import android.widget.ImageView;

/**
 * Loads a slide image from its url into the given view. Set once with Slider.init.
 */
public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);
}
