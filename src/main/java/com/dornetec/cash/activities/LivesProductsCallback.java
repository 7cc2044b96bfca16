package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Toast;

import com.dornetec.adapters.ProductsAdapter;
import com.dornetec.pojos.ProductDetail;

import java.util.List;

/**
 * Fills the products list. A null or empty list hides the purchase section.
 */
class LivesProductsCallback implements h.d_2<List<ProductDetail>> {
    final LivesActivity activity;

    LivesProductsCallback(LivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<List<ProductDetail>> call, h.u<List<ProductDetail>> response) {
        if (response.d()) {
            List<ProductDetail> productDetails = response.a();
            if (productDetails != null && productDetails.size() > 0) {
                activity.purchaseView.setVisibility(View.VISIBLE);
                // Every successful call replaces any earlier adapter with a new one.
                activity.productsAdapter = new ProductsAdapter(activity.context, productDetails);
                activity.mRVProducts.setAdapter(activity.productsAdapter);
            } else {
                activity.purchaseView.setVisibility(View.GONE);
            }
        } else {
            // Both non-success and failure surface only as a toast, and the purchase section keeps
            // its current visibility.
            Toast.makeText(activity.getApplicationContext(), response.e(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void a(h.b_2<List<ProductDetail>> call, Throwable t) {
        Toast.makeText(activity.getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
