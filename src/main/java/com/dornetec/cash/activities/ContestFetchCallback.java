/*
 * Takes the result of a contest fetch for the contest detail screen. A successful response with a
 * body becomes the activity's contest and is published through the shared contest observable. A
 * failed call publishes null instead. Nothing is published while the activity is finishing.
 */
package com.dornetec.cash.activities;

import android.app.Activity;

import com.dornetec.models.Contest;
import com.dornetec.observable.ContestObservable;

class ContestFetchCallback implements retrofit2.Callback<Contest> {
    final ContestDetailActivity activity;

    ContestFetchCallback(ContestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<Contest> call, retrofit2.Response<Contest> response) {
        // A non-2xx response or an empty body publishes nothing, neither a contest nor null.
        if (!((Activity) activity.context).isFinishing() && response.isSuccessful() && response.body() != null) {
            activity.contest = response.body();
            ContestObservable.getInstance().publishContest(activity.contest);
        }

    }

    @Override
    public void onFailure(retrofit2.Call<Contest> call, Throwable t) {
        if (!((Activity) activity.context).isFinishing()) {
            ContestObservable.getInstance().publishContest(null);
        }

    }
}
