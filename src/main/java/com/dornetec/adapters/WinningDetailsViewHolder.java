package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning ContestWinningDetailsAdapter.
 */
class WinningDetailsViewHolder extends RecyclerView.ViewHolder {
  final ContestWinningDetailsAdapter adapter;

  WinningDetailsViewHolder(ContestWinningDetailsAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
