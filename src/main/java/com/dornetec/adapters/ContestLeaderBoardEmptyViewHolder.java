/*
 * Wraps one row view of a ContestLeaderBoardAdapter list; the adapter is set once by the
 * constructor and, being final, never changes.
 */
package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning ContestLeaderBoardAdapter.
 */
class ContestLeaderBoardEmptyViewHolder extends RecyclerView.ViewHolder {
  final ContestLeaderBoardAdapter adapter;

  ContestLeaderBoardEmptyViewHolder(ContestLeaderBoardAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
