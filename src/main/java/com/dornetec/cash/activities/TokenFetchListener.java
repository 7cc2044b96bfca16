package com.dornetec.cash.activities;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dornetec.network.request.dtos.LoginRequestDto;

/**
 * Once the task reports e() with a non-null b(), logs in with a request whose only field is the
 * username.
 */
class TokenFetchListener implements OnCompleteListener<com.google.firebase.auth.q> {
    final OtpVerifyListener parent;
    final String email;

    TokenFetchListener(OtpVerifyListener parent, String email) {
        this.parent = parent;
        this.email = email;
    }

    @Override
    public void onComplete(Task<com.google.firebase.auth.q> task) {
        if (task.e() && task.b() != null) {
            LoginRequestDto dto = new LoginRequestDto();
            dto.setUsername(email);
            parent.activity.loginUser(dto);
        } else {
            Toast.makeText(this.parent.activity.context, "Unable to fetch token", Toast.LENGTH_SHORT).show();
        }
    }
}
