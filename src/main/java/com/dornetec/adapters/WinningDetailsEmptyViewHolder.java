/*
 * Wraps one row view of a ContestWinningDetailsAdapter list; the constructor passes the view to
 * RecyclerView.ViewHolder and stores the adapter in a final field.
 */
package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning ContestWinningDetailsAdapter.
 */
class WinningDetailsEmptyViewHolder extends RecyclerView.ViewHolder {
  final ContestWinningDetailsAdapter adapter;

  WinningDetailsEmptyViewHolder(ContestWinningDetailsAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
