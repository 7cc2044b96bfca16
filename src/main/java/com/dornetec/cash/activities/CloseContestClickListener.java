/*
 * Debounced click handler that forwards a click to the contest detail activity's closeContestPlay
 * with the clicked view. Butter Knife's DebouncingOnClickListener ignores further clicks until its
 * posted re-enable runs.
 */
package com.dornetec.cash.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseContestClickListener extends DebouncingOnClickListener {
    final ContestDetailActivity_ViewBinding binding;
    final ContestDetailActivity activity;

    CloseContestClickListener(ContestDetailActivity_ViewBinding binding, ContestDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.closeContestPlay(view);
    }
}
