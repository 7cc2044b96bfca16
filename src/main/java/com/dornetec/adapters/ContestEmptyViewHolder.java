/*
 * Wraps a row view for ContestAdapter and stores that adapter in a final field the row can read
 * later.
 */
package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning ContestAdapter.
 */
class ContestEmptyViewHolder extends RecyclerView.ViewHolder{
  final ContestAdapter adapter;

  ContestEmptyViewHolder(ContestAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
