/*
 * Wraps a row view for ProductsAdapter and keeps that adapter in a final field set by the
 * constructor.
 */
package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning ProductsAdapter.
 */
class ProductsEmptyViewHolder extends RecyclerView.ViewHolder{
  final ProductsAdapter adapter;

  ProductsEmptyViewHolder(ProductsAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
