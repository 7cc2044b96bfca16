/*
 * Finds the five views of one product row inside the inflated row view and stores them in the
 * fields of a ProductsAdapter.ProductViewHolder; unbind later clears those fields again.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

public class ProductsAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ProductsAdapter.ProductViewHolder target;

  public ProductsAdapter$ProductViewHolder_ViewBinding(ProductsAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so the row layout and the holder fields must stay in step.
    target.mTVItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'mTVItemName'", TextView.class);
    target.mTVDiscountText = Utils.findRequiredViewAsType(source, R.id.discountText, "field 'mTVDiscountText'", TextView.class);
    target.mTVItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'mTVItemCount'", TextView.class);
    target.mBtnPurchase = Utils.findRequiredViewAsType(source, R.id.btnPurchase, "field 'mBtnPurchase'", Button.class);
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
  }

  @Override
  public void unbind() {
    ProductsAdapter.ProductViewHolder target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVItemName = null;
    target.mTVDiscountText = null;
    target.mTVItemCount = null;
    target.mBtnPurchase = null;
    target.mainView = null;
  }
}
