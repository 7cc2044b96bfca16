/*
 * Debounced click handler for the contest detail screen that calls
 * ContestDetailActivity.watchVideo(). ButterKnife's base class drops rapid repeat clicks before
 * doClick runs.
 */
package com.dornetec.cash.activities;

import android.view.View;

class ContestWatchVideoClick extends butterknife.internal.DebouncingOnClickListener {
    final ContestDetailActivity_ViewBinding binding;
    final ContestDetailActivity activity;

    ContestWatchVideoClick(ContestDetailActivity_ViewBinding binding, ContestDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.watchVideo();
    }
}
