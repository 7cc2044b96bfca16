/*
 * Debounced click handler that forwards a click to the game play activity's closeContestPlay with
 * the clicked view. Butter Knife's DebouncingOnClickListener ignores further clicks until its
 * posted re-enable runs.
 */
package com.dornetec.cash.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseContestPlayClickListener extends DebouncingOnClickListener {
    final NewGamePlayActivity_ViewBinding binding;
    final NewGamePlayActivity activity;

    CloseContestPlayClickListener(NewGamePlayActivity_ViewBinding binding, NewGamePlayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.closeContestPlay(view);
    }
}
