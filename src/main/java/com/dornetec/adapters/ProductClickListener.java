/*
 * Opens the adapter's payment dialog for the product in the tapped row.
 */
package com.dornetec.adapters;

import android.view.View;

class ProductClickListener implements View.OnClickListener {
    final ProductsAdapter.ProductViewHolder holder;

    ProductClickListener(final ProductsAdapter.ProductViewHolder holder, final ProductsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    final ProductsAdapter adapter;

    @Override
    public void onClick(final View view) {
        // The position is read at click time from the holder, so it matches the row's current
        // binding rather than the one it had when the listener was made.
        adapter.showPaymentDialog(adapter.products.get(holder.getAdapterPosition()));
    }
}
