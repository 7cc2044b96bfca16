/*
 * Debounced click handler that calls the game play activity's reload for a click. Repeat clicks
 * are ignored until the base class re-enables itself.
 */
package com.dornetec.cash.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReloadClickListener extends DebouncingOnClickListener {
    final NewGamePlayActivity_ViewBinding binding;
    final NewGamePlayActivity activity;

    ReloadClickListener(NewGamePlayActivity_ViewBinding binding, NewGamePlayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.reload();
    }
}
