/*
 * Feeds a banner slider from a list of banners and turns a tap on a slide into an action. Each
 * bound slide gets a BannerClickListener that carries its position and calls onBannerClick. That
 * looks the banner up in the current list and either opens an in-app screen by class name or sends
 * the action path to any app that can view it.
 */
package com.dornetec.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dornetec.GPLGamesApplication;
import com.dornetec.bannerslider.adapter.SlideSource;
import com.dornetec.bannerslider.viewholder.SlideViewHolder;
import com.dornetec.models.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends SlideSource {
  private List<Banner> banners = new ArrayList<>();
  private Context context;

  public BannerAdapter(Context context) {
    this.context = context;
  }

  /**
   * Stores the given list by reference; nothing here tells the slider to redraw.
   */
  public void setBanners(List<Banner> banners) {
    this.banners = banners;
  }

  @Override
  public int getCount() {
    return banners.size();
  }

  @Override
  public void bindSlide(int position, SlideViewHolder viewHolder) {
    viewHolder.loadImage(banners.get(position).getBannerImageUrl());
    viewHolder.imageView.setOnClickListener(new BannerClickListener(this, position));
  }

  /**
   * The position is resolved against the list at click time, so a list set after binding is the
   * one that gets used.
   */
  public void onBannerClick(int position) {
    handleBannerAction(banners.get(position));
  }

  void handleBannerAction(Banner banner) {
    GPLGamesApplication.logEvent(context, "banner_click", null);
    switch (banner.getBannerAction()) {
      case ACTIVITY_REDIRECTION:
        try {
          String activityPath = banner.getActionPath();
          // actionPath must be a fully qualified class name; an unknown name is caught below as
          // ClassNotFoundException and no screen opens.
          Class<?> actionClass = Class.forName(activityPath);
          Intent intent = new Intent(context, actionClass);
          if (banner.getMetaData() != null) {
            Bundle bundle = new Bundle();
            // Metadata is read as a flat JSON object and each value is stored as a string extra,
            // e.g. {"id":"7"} becomes extra id = "7"; if parsing fails partway, the partly filled
            // bundle is still attached.
            try {
              JsonObject jObject = new Gson().fromJson(banner.getMetaData(), JsonObject.class);
              for (String key : jObject.keySet()) {
                bundle.putString(key, jObject.get(key).getAsString());
              }
            } catch (Exception e) {
            }
            intent.putExtras(bundle);
          }
          context.startActivity(intent);
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
        break;
      case EXTERNAL_REDIRECTION:
        try {
          Uri uri = Uri.parse(banner.getActionPath());
          Intent intent = new Intent(Intent.ACTION_VIEW, uri);
          context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          Toast.makeText(context, "No application can handle this request."
              + " Please install a webbrowser", Toast.LENGTH_LONG).show();
        }
        break;
    }
  }
}
