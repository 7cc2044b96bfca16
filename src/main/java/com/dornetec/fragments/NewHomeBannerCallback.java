/*
 * Shows or hides the NewHomeFragment banner slider according to the result of a banner request.
 * Only a successful reply with at least one banner makes the slider visible and refills the shared
 * adapter.
 */
package com.dornetec.fragments;

import android.view.View;

import com.dornetec.models.Banner;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewHomeBannerCallback implements Callback<List<Banner>> {
  final NewHomeFragment fragment;

  NewHomeBannerCallback(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<List<Banner>> call, Throwable throwable) {
    fragment.slider.setVisibility(View.GONE);
  }

  @Override
  public void onResponse(Call<List<Banner>> call, Response<List<Banner>> response) {
    // A null body or an empty list is treated like an error and hides the slider, the same as a
    // network failure.
    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
      fragment.slider.setVisibility(View.VISIBLE);
      fragment.adapter.setBanners(response.body());
      fragment.slider.setAdapter(fragment.adapter);
    } else {
      fragment.slider.setVisibility(View.GONE);
    } 
  }
}
