package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning ItemHistoryAdapter.
 */
class ItemHistoryViewHolder extends RecyclerView.ViewHolder{
  final ItemHistoryAdapter adapter;

  ItemHistoryViewHolder(ItemHistoryAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
