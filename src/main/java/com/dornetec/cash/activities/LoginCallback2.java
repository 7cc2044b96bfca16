package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.messaging.a_2;
import com.dornetec.GPLGamesApplication;
import com.dornetec.network.request.dtos.LoginRequestDto;
import com.dornetec.network.response.LoginResponseDto;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.PreferenceUtils;

/**
 * Completes login from the splash screen. dto is the request that was sent, and it supplies the
 * provider token, account id and profile stored below.
 */
class LoginCallback2 implements h.d_2<LoginResponseDto> {
    final SplashActivity activity;
    final LoginRequestDto dto;

    LoginCallback2(SplashActivity activity, LoginRequestDto dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public void a(h.b_2<LoginResponseDto> call, h.u<LoginResponseDto> response) {
        activity.mPBView.setVisibility(View.GONE);
        // The session is stored only when response.b() is 200 and both the user id and the token
        // are present. Codes not handled below only hide the progress view.
        if (response.d() && response.b() == 200) {
            LoginResponseDto responseDto = response.a();
            if (responseDto != null && responseDto.getUserDetailsId() != null && responseDto.getOauthToken() != null) {
                // The argument joins the package name and the country code with no separator.
                a_2.a().a(activity.context.getPackageName() + GPLGamesApplication.getCountryCode());
                PreferenceUtils.putString(activity.context, "user_id", responseDto.getUserDetailsId());
                PreferenceUtils.putString(activity.context, "auth_token", responseDto.getOauthToken());
                PreferenceUtils.putString(activity.context, "mobile_number", responseDto.getUsername());
                PreferenceUtils.putString(activity.context, "referral_code", responseDto.getReferCode());
                PreferenceUtils.putString(activity.context, "auth_provider_token", dto.getToolkitAuthToken());
                PreferenceUtils.putString(activity.context, "auth_provider_id", dto.getToolkitAccountId());
                PreferenceUtils.putString(activity.context, "referral_code", responseDto.getReferCode());
                PreferenceUtils.setBoolean(activity.context, "app_shared", true);
                Toast.makeText(activity.context, "Welcome", Toast.LENGTH_LONG).show();
                GPLGamesApplication.saveTrueProfile(dto.getTrueProfile());
                // Main is opened before finish(), so the splash screen does not remain behind it.
                AppHelper.openMain(activity.context, null);
                activity.finish();
            }
        } else if (response.b() == 401) {
            // A 401 shows the blocked-account message and wipes stored data, but does not call
            // logout.
            activity.showBlockedAccountSnackbar();
            AppHelper.clearSharedPreferences(activity.context);
            PreferenceUtils.clearAll(activity.context);
        } else if (response.b() == 403 || response.b() == 500) {
            // A 403 or 500 wipes stored data and logs out.
            AppHelper.clearSharedPreferences(activity.context);
            AppHelper.logout(activity.context);
        }
    }

    @Override
    public void a(h.b_2<LoginResponseDto> call, Throwable t) {
        // A call failure also logs the user out.
        Toast.makeText(activity.context, "Some went wrong while login, Try Again ", Toast.LENGTH_SHORT).show();
        AppHelper.logout(activity.context);
    }
}
