/*
 * Adapts the banner slider's image-loading interface to Glide, loading each URL into the given
 * view with the context stored at construction.
 */
package com.dornetec.utils;

import android.content.Context;
import android.widget.ImageView;

import com.dornetec.bannerslider.ImageLoadingService;

public class BannerImageLoader implements ImageLoadingService {
    public Context context;

    public BannerImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }
}
