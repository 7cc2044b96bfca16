package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning ProductsAdapter.
 */
class NoCampaignViewHolder extends RecyclerView.ViewHolder{
  final ProductsAdapter adapter;

  NoCampaignViewHolder(ProductsAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
