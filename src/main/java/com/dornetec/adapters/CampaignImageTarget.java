/*
 * Glide target for IncentCampaignAdapter images that wraps each loaded bitmap in a
 * RoundedBitmapDrawable with a 32-pixel corner radius, instead of setting the bitmap directly on
 * the ImageView.
 */
package com.dornetec.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

class CampaignImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
  final IncentCampaignAdapter adapter;

  CampaignImageTarget(IncentCampaignAdapter adapter, ImageView imageView) {
    super(imageView);
    this.adapter = adapter;
  }

  /**
   * The adapter's context resources give the drawable its target density.
   */
  @Override protected void setResource(Bitmap b) {
    RoundedBitmapDrawable circularBitmapDrawable =
        RoundedBitmapDrawableFactory.create(adapter.context.getResources(), b);
    circularBitmapDrawable.setCornerRadius(32.0f);
    view.setImageDrawable(circularBitmapDrawable);
  }
}
