/*
 * Handles the reply to a join-contest request from the contest detail screen. On success it marks
 * the contest joined, logs the "contest_joined" event with the bundle from construction, and saves
 * the returned gem and life counts in preferences. It then opens the game screen if the contest
 * has started, and starts the countdown. The progress alert is dismissed first, but only while the
 * activity is alive.
 */
package com.dornetec.cash.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.dornetec.GPLGamesApplication;
import com.dornetec.models.UserProfile;
import com.dornetec.utils.Alert;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

class JoinContestCallback implements retrofit2.Callback<UserProfile> {
    final ContestDetailActivity activity;
    final Alert alert;
    final Bundle bundle;

    JoinContestCallback(ContestDetailActivity activity, Alert alert, Bundle bundle) {
        this.activity = activity;
        this.alert = alert;
        this.bundle = bundle;
    }

    @Override
    public void onResponse(retrofit2.Call<UserProfile> call, retrofit2.Response<UserProfile> response) {
        if (activity.context != null && !((Activity) activity.context).isFinishing()) {
            alert.dismiss();
            // Only status 200 counts as joined. Every other status shows response.errorBody() as a toast.
            if (response.code() == 200) {
                activity.contest.setJoined(true);
                GPLGamesApplication.logEvent(activity.context, "contest_joined", bundle);
                AppPrefs.setInt(activity.context, "gems_count", response.body().getGems());
                AppPrefs.setInt(activity.context, "live_count", response.body().getLives());
                // The game screen gets the contest under the "CONTEST" key, in a new bundle
                // separate from the analytics bundle.
                if (activity.hasStarted()) {
                    Bundle extras = new Bundle();
                    extras.putSerializable("CONTEST", activity.contest);
                    AppHelper.openNewGamePlay(activity.context, extras);
                }

                // The countdown starts whether or not the game screen was opened.
                activity.startCountdown();
            } else {
                // If response.errorBody() is null, toString throws. The exception is caught and only
                // logged.
                try {
                    Toast.makeText(activity.context, response.errorBody().toString(), Toast.LENGTH_SHORT).show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onFailure(retrofit2.Call<UserProfile> call, Throwable t) {
        // The alert is dismissed only while the activity is alive, but the toast below runs in
        // either case and shows t.getMessage().
        if (activity.context != null && !((Activity) activity.context).isFinishing()) {
            alert.dismiss();
        }

        Toast.makeText(activity.context, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
