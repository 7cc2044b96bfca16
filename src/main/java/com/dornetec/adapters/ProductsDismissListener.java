/*
 * Closes the dialog held in ProductsAdapter's dialog field when clicked.
 */
package com.dornetec.adapters;

import android.view.View;

class ProductsDismissListener implements View.OnClickListener{
  final ProductsAdapter adapter;

  ProductsDismissListener(ProductsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    adapter.dialog.dismiss();
  }
}
