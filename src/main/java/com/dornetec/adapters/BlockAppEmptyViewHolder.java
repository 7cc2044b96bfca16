/*
 * Wraps one row view of a BlockAppAdapter list and gives the row a way back to that adapter
 * through a final field set once by the constructor.
 */
package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning BlockAppAdapter.
 */
class BlockAppEmptyViewHolder extends RecyclerView.ViewHolder {
  final BlockAppAdapter blockAdapter;

  BlockAppEmptyViewHolder(BlockAppAdapter blockAdapter, View itemView) {
    super(itemView);
    this.blockAdapter = blockAdapter;
  }
}
