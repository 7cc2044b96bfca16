/*
 * Handles the backend login reply on OtpVerificationActivity once the code has been verified. A
 * usable reply logs a success event and writes the user id, token, mobile number and referral code
 * into AppPrefs. It then opens the main screen through AppHelper. A transport failure logs the
 * error message, hides the progress overlay and shows a retry toast, leaving the user on the OTP
 * screen.
 */
package com.dornetec.cash.activities;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dornetec.GPLGamesApplication;
import com.dornetec.network.request.dtos.LoginRequestDto;
import com.dornetec.network.response.LoginResponseDto;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

/**
 * Login reply after OTP verification. Success stores the session, opens the main screen and
 * finishes this activity.
 */
class OtpLoginCallback implements retrofit2.Callback<LoginResponseDto> {
    final OtpVerificationActivity activity;
    /**
     * The request that produced this reply; only its username is read.
     */
    final LoginRequestDto dto;

    OtpLoginCallback(OtpVerificationActivity activity, LoginRequestDto dto) {
        this.activity = activity;
        this.dto = dto;
    }

    @Override
    public void onResponse(retrofit2.Call<LoginResponseDto> call, retrofit2.Response<LoginResponseDto> response) {
        // Log only the status code; the body may be null and carries the auth token
        Log.d(activity.TAG, "Login response code: " + response.code());
        // Progress is hidden for every reply, before the outcome is known.
        activity.mRLProgressBar.setVisibility(View.GONE);
        // When response.isSuccessful() is false, nothing is shown to the user.
        if (response.isSuccessful()) {
            LoginResponseDto body = response.body();
            // Both the user id and the token must be present. Otherwise a failure toast is shown
            // and no session is stored.
            if (body != null && body.getUserDetailsId() != null && body.getOauthToken() != null) {
                GPLGamesApplication.logEvent(activity.context, "login_successful", null);
                AppPrefs.putString(activity.context, "user_id", body.getUserDetailsId());
                AppPrefs.putString(activity.context, "auth_token", body.getOauthToken());
                // The mobile number comes from the request username, not from the response.
                AppPrefs.putString(activity.context, "mobile_number", dto.getUsername());
                // The referral code is stored as received, with no null check like the one applied
                // to the id and token.
                AppPrefs.putString(activity.context, "referral_code", body.getReferCode());
                Toast.makeText(activity.context, "Login Successful", Toast.LENGTH_LONG).show();
                // The main screen is started before this activity finishes, so the OTP screen is
                // no longer on the back stack.
                AppHelper.openMain(activity.context, null);
                activity.finish();
            } else {
                Toast.makeText(activity.context, "Login Failed", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onFailure(retrofit2.Call<LoginResponseDto> call, Throwable t) {
        // String.valueOf turns a null message into the text "null" instead of passing null to the
        // logger.
        Log.e(activity.TAG, String.valueOf(t.getMessage()));
        activity.mRLProgressBar.setVisibility(View.GONE);
        Toast.makeText(activity.context, "Some went wrong while login, Try Again ", Toast.LENGTH_SHORT).show();
    }
}
