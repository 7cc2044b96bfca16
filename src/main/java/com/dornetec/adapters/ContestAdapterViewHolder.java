package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning ContestAdapter.
 */
class ContestAdapterViewHolder extends RecyclerView.ViewHolder{
  final ContestAdapter adapter;

  ContestAdapterViewHolder(ContestAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
