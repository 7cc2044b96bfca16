/*
 * Second step of phone sign-in. After the OTP listener requests a fresh ID token, this listener
 * builds a login request with its username and sends it through the OTP activity. If the token
 * fetch fails, it shows a toast instead.
 */
package com.dornetec.cash.activities;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dornetec.network.request.dtos.LoginRequestDto;

/**
 * Once the task reports isSuccessful() with a non-null getResult(), logs in with a request whose only field is the
 * username.
 */
class TokenFetchListener implements OnCompleteListener<com.google.firebase.auth.GetTokenResult> {
    /**
     * Used only to reach the OTP activity and its context.
     */
    final OtpVerifyListener parent;
    /**
     * Phone number that the parent listener read from the signed-in user.
     */
    final String username;

    TokenFetchListener(OtpVerifyListener parent, String username) {
        this.parent = parent;
        this.username = username;
    }

    @Override
    public void onComplete(Task<com.google.firebase.auth.GetTokenResult> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            LoginRequestDto dto = new LoginRequestDto();
            dto.setUsername(username);
            parent.activity.sendLoginRequest(dto);
        } else {
            // Shown both for a failed task and for a successful one with a null result.
            Toast.makeText(this.parent.activity.context, "Unable to fetch token", Toast.LENGTH_SHORT).show();
        }
    }
}
