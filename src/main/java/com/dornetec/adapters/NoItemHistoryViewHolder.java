/*
 * Wraps a row view of an ItemHistoryAdapter list and keeps the adapter in a final field set once
 * by the constructor.
 */
package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning ItemHistoryAdapter.
 */
class NoItemHistoryViewHolder extends RecyclerView.ViewHolder{
  final ItemHistoryAdapter adapter;

  NoItemHistoryViewHolder(ItemHistoryAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
