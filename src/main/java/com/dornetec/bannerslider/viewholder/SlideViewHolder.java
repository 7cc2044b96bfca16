/*
 * View holder whose item view must itself be an ImageView. loadImage hands a URL to Slider's image
 * loading service and ignores null URLs.
 */
package com.dornetec.bannerslider.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.bannerslider.Slider;

public class SlideViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public SlideViewHolder(@NonNull View itemView) {
        super(itemView);
        // An item view that is not an ImageView throws ClassCastException here.
        imageView = (ImageView) itemView;
    }

    public void loadImage(String url) {
        if(url!=null) {
            Slider.getImageLoadingService().loadImage(url, imageView);
        }
    }

}
