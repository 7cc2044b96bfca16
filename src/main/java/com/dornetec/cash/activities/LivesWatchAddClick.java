package com.dornetec.cash.activities;

import android.view.View;

/**
 * Click handler created by the view binding. It forwards the clicked view to watchAdd.
 */
class LivesWatchAddClick extends butterknife.a.b_2 {
    final LivesActivity_ViewBinding binding;
    final LivesActivity activity;

    LivesWatchAddClick(LivesActivity_ViewBinding binding, LivesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.watchAdd(view);
    }
}
