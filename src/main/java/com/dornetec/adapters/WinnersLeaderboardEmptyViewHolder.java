/*
 * Wraps one row view of a WinnersLeaderboardAdapter list; the constructor passes the view to
 * RecyclerView.ViewHolder and stores the adapter in a final field.
 */
package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to the leaderboard adapter that owns it.
 */
class WinnersLeaderboardEmptyViewHolder extends RecyclerView.ViewHolder {
    final WinnersLeaderboardAdapter adapter;

    WinnersLeaderboardEmptyViewHolder(WinnersLeaderboardAdapter adapter, View view) {
        super(view);
        this.adapter =adapter;
    }
}
