/*
 * Fills the purchase section of LivesActivity from the product list response. A non-empty list
 * gets a new ProductsAdapter set on mRVProducts, while a successful but null or empty body hides
 * purchaseView.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Toast;

import com.dornetec.adapters.ProductsAdapter;
import com.dornetec.pojos.ProductDetail;

import java.util.List;

class LivesProductsCallback implements retrofit2.Callback<List<ProductDetail>> {
    final LivesActivity activity;

    LivesProductsCallback(LivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<List<ProductDetail>> call, retrofit2.Response<List<ProductDetail>> response) {
        if (response.isSuccessful()) {
            List<ProductDetail> productDetails = response.body();
            if (productDetails != null && productDetails.size() > 0) {
                activity.purchaseView.setVisibility(View.VISIBLE);
                // Each such response replaces the previous adapter instead of updating it.
                activity.productsAdapter = new ProductsAdapter(activity.context, productDetails);
                activity.mRVProducts.setAdapter(activity.productsAdapter);
            } else {
                activity.purchaseView.setVisibility(View.GONE);
            }
        } else {
            // The error and failure paths toast the message and leave purchaseView's visibility
            // untouched.
            Toast.makeText(activity.getApplicationContext(), response.message(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<List<ProductDetail>> call, Throwable t) {
        Toast.makeText(activity.getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
