/*
 * Processes the backend login reply on the onboarding screen and dismisses the waiting alert
 * first. A complete 200 reply subscribes to a messaging topic and saves the session and provider
 * credentials in AppPrefs. It then marks the app as shared and moves to the main screen. A 401
 * shows a blocked-account notice and wipes stored data. A 403 or 500 wipes data and logs out, and
 * any other code goes to the activity's onLoginFailed. A network failure reports the failure,
 * shows a toast and logs out.
 */
package com.dornetec.cash.activities;

import android.app.Activity;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dornetec.GPLGamesApplication;
import com.dornetec.network.request.dtos.LoginRequestDto;
import com.dornetec.network.response.LoginResponseDto;
import com.dornetec.utils.Alert;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

/**
 * Handles the onboarding login reply. It stores the session on success and treats 401, 403/500 and
 * all other codes differently.
 */
class OnBoardingLoginCallback implements retrofit2.Callback<LoginResponseDto> {
    final OnBoardingActivity activity;
    final Alert alert;
    /**
     * The request that was sent; only its provider token and account id are read.
     */
    final LoginRequestDto dto;

    OnBoardingLoginCallback(OnBoardingActivity activity, Alert alert, LoginRequestDto dto) {
        this.activity = activity;
        this.alert = alert;
        this.dto = dto;
    }

    @Override
    public void onResponse(retrofit2.Call<LoginResponseDto> call, retrofit2.Response<LoginResponseDto> response) {
        // Nothing here runs once the context is null or finishing. Otherwise the alert is
        // dismissed before any branch.
        if (activity.mContext != null && !((Activity) activity.mContext).isFinishing()) {
            alert.dismiss();
            // A 200 reply missing the user id or the token only closes the alert.
            if (response.isSuccessful() && response.code() == 200) {
                LoginResponseDto body = response.body();
                if (body != null && body.getUserDetailsId() != null && body.getOauthToken() != null) {
                    // The topic subscription is started before anything is stored, and its result
                    // is not awaited.
                    FirebaseMessaging.getInstance().subscribeToTopic(this.activity.mContext.getPackageName() + GPLGamesApplication.getCountryCode());
                    AppPrefs.putString(activity.mContext, "user_id", body.getUserDetailsId());
                    AppPrefs.putString(activity.mContext, "auth_token", body.getOauthToken());
                    // Unlike the login and OTP screens, the mobile number here is taken from the
                    // reply's username and not from the request.
                    AppPrefs.putString(activity.mContext, "mobile_number", body.getUsername());
                    AppPrefs.putString(activity.mContext, "referral_code", body.getReferCode());
                    AppPrefs.putString(activity.mContext, "auth_provider_token", dto.getToolkitAuthToken());
                    AppPrefs.putString(activity.mContext, "auth_provider_id", dto.getToolkitAccountId());
                    AppPrefs.putString(activity.mContext, "referral_code", body.getReferCode());
                    // app_shared is set to true on every successful onboarding login.
                    AppPrefs.setBoolean(activity.mContext, "app_shared", true);
                    Toast.makeText(activity.mContext, "Welcome", Toast.LENGTH_LONG).show();
                    AppHelper.openMain(activity.mContext, null);
                    activity.finish();
                }
            } else if (response.code() == 401) {
                // The snackbar is shown before the stored data is cleared.
                activity.showBlockedAccountSnackbar();
                AppHelper.clearSharedPreferences(activity.mContext);
                AppPrefs.clearAll(activity.mContext);
            } else if (response.code() != 403 && response.code() != 500) {
                // Example: a 201 or 204 reply passes isSuccessful() but fails the exact 200 test.
                // It is not 401, 403 or 500, so it ends here as a failed login.
                activity.onLoginFailed();
            } else {
                // Unlike the 401 path, this path calls logout but neither AppPrefs.clearAll nor
                // the blocked-account notice.
                AppHelper.clearSharedPreferences(activity.mContext);
                AppHelper.logout(activity.mContext);
            }
        }

    }

    @Override
    public void onFailure(retrofit2.Call<LoginResponseDto> call, Throwable t) {
        // The alert and onLoginFailed are reached only while the activity is alive and not
        // finishing.
        if (activity.mContext != null && !((Activity) activity.mContext).isFinishing()) {
            alert.dismiss();
            activity.onLoginFailed();
        }

        // The toast and logout sit outside the guard above, so they run even when the activity is
        // finishing.
        Toast.makeText(activity.mContext, "Some went wrong while login, Try Again ", Toast.LENGTH_SHORT).show();
        AppHelper.logout(activity.mContext);
    }
}
