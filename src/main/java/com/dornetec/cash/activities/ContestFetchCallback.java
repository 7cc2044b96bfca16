package com.dornetec.cash.activities;

import android.app.Activity;

import com.dornetec.models.Contest;
import com.dornetec.observable.ContestObservable;

/**
 * Publishes the fetched contest to ContestObservable. A failed call publishes null, so subscribers
 * must accept null.
 */
class ContestFetchCallback implements h.d_2<Contest> {
    final ContestDetailActivity activity;

    ContestFetchCallback(ContestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<Contest> call, h.u<Contest> response) {
        // Replies that arrive while the activity is finishing are dropped. The contest is stored
        // before it is published.
        if (!((Activity) activity.context).isFinishing() && response.d() && response.a() != null) {
            activity.contest = response.a();
            ContestObservable.getInstance().publishContest(activity.contest);
        }

    }

    @Override
    public void a(h.b_2<Contest> call, Throwable t) {
        if (!((Activity) activity.context).isFinishing()) {
            ContestObservable.getInstance().publishContest(null);
        }

    }
}
