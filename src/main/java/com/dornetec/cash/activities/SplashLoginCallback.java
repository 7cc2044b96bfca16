/*
 * Finishes the login the splash screen sends in the background. The progress view is hidden
 * whatever the reply. A complete 200 reply subscribes to the package-and-country topic, saves the
 * session and provider credentials, stores the profile in GPLGamesApplication and opens the main
 * screen. A 401, 403 or 500 clears stored data in different ways, and a transport failure shows a
 * toast and logs out.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dornetec.GPLGamesApplication;
import com.dornetec.network.request.dtos.LoginRequestDto;
import com.dornetec.network.response.LoginResponseDto;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

/**
 * Completes login from the splash screen. dto is the request that was sent, and it supplies the
 * provider token, account id and profile stored below.
 */
class SplashLoginCallback implements retrofit2.Callback<LoginResponseDto> {
    final SplashActivity activity;
    final LoginRequestDto dto;

    SplashLoginCallback(SplashActivity activity, LoginRequestDto dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public void onResponse(retrofit2.Call<LoginResponseDto> call, retrofit2.Response<LoginResponseDto> response) {
        activity.mPBView.setVisibility(View.GONE);
        // The session is stored only when response.code() is 200 and both the user id and the token
        // are present. Codes not handled below only hide the progress view.
        if (response.isSuccessful() && response.code() == 200) {
            // The body is read only after both isSuccessful() and an exact 200. A 204 reply goes
            // to the else chain, matches none of its codes and changes nothing more.
            LoginResponseDto responseDto = response.body();
            if (responseDto != null && responseDto.getUserDetailsId() != null && responseDto.getOauthToken() != null) {
                // The argument joins the package name and the country code with no separator.
                FirebaseMessaging.getInstance().subscribeToTopic(activity.context.getPackageName() + GPLGamesApplication.getCountryCode());
                AppPrefs.putString(activity.context, "user_id", responseDto.getUserDetailsId());
                AppPrefs.putString(activity.context, "auth_token", responseDto.getOauthToken());
                // The mobile number comes from the reply here, while the provider token and id
                // come from the request.
                AppPrefs.putString(activity.context, "mobile_number", responseDto.getUsername());
                AppPrefs.putString(activity.context, "referral_code", responseDto.getReferCode());
                AppPrefs.putString(activity.context, "auth_provider_token", dto.getToolkitAuthToken());
                AppPrefs.putString(activity.context, "auth_provider_id", dto.getToolkitAccountId());
                AppPrefs.putString(activity.context, "referral_code", responseDto.getReferCode());
                AppPrefs.setBoolean(activity.context, "app_shared", true);
                Toast.makeText(activity.context, "Welcome", Toast.LENGTH_LONG).show();
                // The profile comes from the request dto, and it is saved only after the backend
                // has accepted the login.
                GPLGamesApplication.saveTrueProfile(dto.getTrueProfile());
                // Main is opened before finish(), so the splash screen does not remain behind it.
                AppHelper.openMain(activity.context, null);
                activity.finish();
            }
        } else if (response.code() == 401) {
            // A 401 shows the blocked-account message and wipes stored data, but does not call
            // logout.
            activity.showBlockedAccountSnackbar();
            // Example: a 401 is not successful, so it skips the first branch and matches here. A
            // 200 reply without a token never reaches this branch, because the outer if has
            // already matched.
            AppHelper.clearSharedPreferences(activity.context);
            AppPrefs.clearAll(activity.context);
        } else if (response.code() == 403 || response.code() == 500) {
            // A 403 or 500 wipes stored data and logs out.
            AppHelper.clearSharedPreferences(activity.context);
            AppHelper.logout(activity.context);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<LoginResponseDto> call, Throwable t) {
        // A call failure also logs the user out.
        Toast.makeText(activity.context, "Some went wrong while login, Try Again ", Toast.LENGTH_SHORT).show();
        // No finishing check comes before this, so any transport error, such as a timeout, logs
        // out whatever state the activity is in.
        AppHelper.logout(activity.context);
    }
}
