package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning ProductsAdapter.
 */
class ProductViewHolder extends RecyclerView.ViewHolder{
  final ProductsAdapter adapter;

  ProductViewHolder(ProductsAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
