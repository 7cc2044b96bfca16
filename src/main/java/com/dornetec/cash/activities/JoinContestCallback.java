package com.dornetec.cash.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.dornetec.GPLGamesApplication;
import com.dornetec.models.UserProfile;
import com.dornetec.utils.Alert;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

/**
 * Handles the join reply. It marks the contest joined, logs the event, stores counts and starts
 * the countdown.
 */
class JoinContestCallback implements h.d_2<UserProfile> {
    final ContestDetailActivity activity;
    final Alert alert;
    final Bundle bundle;

    JoinContestCallback(ContestDetailActivity activity, Alert alert, Bundle bundle) {
        this.activity = activity;
        this.alert = alert;
        this.bundle = bundle;
    }

    @Override
    public void a(h.b_2<UserProfile> call, h.u<UserProfile> response) {
        if ((Activity) activity.context != null && !((Activity) activity.context).isFinishing()) {
            alert.dismiss();
            // Only status 200 counts as joined. Every other status shows response.c() as a toast.
            if (response.b() == 200) {
                activity.contest.setJoined(true);
                GPLGamesApplication.logEvent(activity.context, "contest_joined", bundle);
                AppPrefs.putInt(activity.context, "gems_count", response.a().getGems());
                AppPrefs.putInt(activity.context, "live_count", response.a().getGems());
                // A contest that has already started opens gameplay immediately. The countdown
                // starts in both cases.
                if (activity.hasStarted()) {
                    Bundle extras = new Bundle();
                    extras.putSerializable("CONTEST", activity.contest);
                    AppHelper.openNewGamePlay(activity.context, extras);
                }

                activity.startCountdown();
            } else {
                // If response.c() is null, toString throws. The exception is caught and only
                // logged.
                try {
                    Toast.makeText(activity.context, response.c().toString(), Toast.LENGTH_SHORT).show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void a(h.b_2<UserProfile> call, Throwable t) {
        if ((Activity) activity.context != null && !((Activity) activity.context).isFinishing()) {
            alert.dismiss();
        }

        // The error toast is shown even while the activity is finishing.
        Toast.makeText(activity.context, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
