/*
 * Receives a user-profile request result for MyAccountFragment and passes a successful body to
 * showProfile, unless the host activity is finishing. Network failures and unsuccessful HTTP
 * responses do nothing, so the profile display stays as it was.
 */
package com.dornetec.fragments;

import android.app.Activity;

import com.dornetec.models.UserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MyAccountProfileCallback implements Callback<UserProfile> {
  final MyAccountFragment fragment;

  MyAccountProfileCallback(MyAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<UserProfile> call, Throwable throwable) {}

  @Override
  public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
    if (((Activity) fragment.context).isFinishing())
      return; 
    if (response.isSuccessful()) {
      fragment.showProfile(response.body());
    } 
  }
}
