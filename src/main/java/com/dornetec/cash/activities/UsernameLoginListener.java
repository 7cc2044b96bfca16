/*
 * Completion handler for a Firebase ID-token task used in username login. On success it builds a
 * LoginRequestDto that carries only the username and asks the parent's activity to send it. It
 * reaches the activity, progress layout and context through the parent LoginSignInListener.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dornetec.network.request.dtos.LoginRequestDto;

class UsernameLoginListener implements OnCompleteListener<com.google.firebase.auth.GetTokenResult> {
    final LoginSignInListener parent;
    /**
     * Captured when the handler is built and read only once the token task completes.
     */
    final String username;

    UsernameLoginListener(LoginSignInListener parent, String username) {
        this.parent = parent;
        this.username = username;
    }

    @Override
    public void onComplete(Task<com.google.firebase.auth.GetTokenResult> task) {
        // The login request is sent only when both checks pass. Any other outcome hides the
        // progress and shows an error.
        if (task.isSuccessful() && task.getResult() != null) {
            LoginRequestDto loginRequestDto = new LoginRequestDto();
            loginRequestDto.setUsername(username);
            parent.activity.sendLoginRequest(loginRequestDto, true);
        } else {
            parent.activity.mRLProgressBar.setVisibility(View.GONE);
            Toast.makeText(parent.activity.context, "Unable to fetch token", Toast.LENGTH_SHORT).show();
        }
    }
}
