/*
 * Debouncing listener for the watch-ad button; doClick runs only for taps the superclass lets
 * through, and watchAd then shows a video if one is ready.
 */
package com.dornetec.cash.activities;

import android.view.View;

/**
 * Click handler created by the view binding. It forwards the clicked view to watchAd.
 */
class LivesWatchAdClick extends butterknife.internal.DebouncingOnClickListener {
    final LivesActivity_ViewBinding binding;
    final LivesActivity activity;

    LivesWatchAdClick(LivesActivity_ViewBinding binding, LivesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.watchAd(view);
    }
}
