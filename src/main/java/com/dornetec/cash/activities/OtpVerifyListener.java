package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class OtpVerifyListener implements OnCompleteListener<com.google.firebase.auth.c_2> {
    final OtpVerificationActivity activity;

    OtpVerifyListener(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<com.google.firebase.auth.c_2> task) {
        // On success, the token fetch is chained with p() as the username. The progress bar stays
        // up for the login step.
        if (task.e()) {
            String username = task.b().getUser().p();
            task.b().getUser().a(true).a(new TokenFetchListener(this, username));
        } else {
            activity.mRLProgressBar.setVisibility(View.GONE);
            Toast.makeText(activity.context, "OTP Verification failed , Enter correct OTP", Toast.LENGTH_SHORT).show();
        }

    }
}
