/*
 * Shows purchasable products in a RecyclerView, one row per ProductDetail, or a single placeholder
 * row when the list is empty. getItemCount and getItemViewType follow the same empty-list rule,
 * and onCreateViewHolder and onBindViewHolder switch on the same two view types. Each row shows
 * name, count, discount text, price and an icon chosen by pack size, styled differently for best
 * sellers. A row click goes to ProductClickListener, and showPaymentDialog logs a purchase_start
 * event and opens a full-screen dialog with the product's payment channels in a grid.
 */
package com.dornetec.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dornetec.GPLGamesApplication;
import com.dornetec.R;
import com.dornetec.enums.ProductItemType;
import com.dornetec.pojos.ProductDetail;
import com.dornetec.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Holds the most recently created payment dialog; each showPaymentDialog call replaces it.
     */
    AlertDialog dialog;

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder; as final
     * fields with constant values they can be used as switch case labels.
     */
    private final int viewTypeEmpty = 0;
    private final int viewTypeItem = 1;

    List<ProductDetail> products;

    public ProductsAdapter(Context context, List<ProductDetail> products) {
        this.context = context;
        this.products = products;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case viewTypeEmpty:
                View emptyView = inflater.inflate(R.layout.adapter_no_campaign_data, parent, false);
                viewHolder = new ProductsEmptyViewHolder(this, emptyView);
                break;
            case viewTypeItem:
                View item = inflater.inflate(R.layout.item_gems_purchase, parent, false);
                viewHolder = new ProductViewHolder(item);
                break;
        }

        return viewHolder;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView mTVItemName;
        TextView mTVDiscountText;
        TextView mTVItemCount;
        Button mBtnPurchase;
        View mainView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            // The click listener covers the whole row and is given both this holder and the
            // adapter; ButterKnife then fills the view fields.
            itemView.setOnClickListener(new ProductClickListener(this, ProductsAdapter.this));
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindProductViewHolder(ProductViewHolder holder, int position) {
        ProductDetail product = products.get(position);
        // The count is concatenated into a string because an int passed to setText would be read
        // as a string resource id.
        holder.mTVItemCount.setText("" + product.getItemCount());
        holder.mTVDiscountText.setText(product.getDiscountPrice());
        holder.mTVItemName.setText(product.getProductItemType().name());

        // Button text is the currency code followed directly by the price formatted without
        // decimals, with no space between them.
        holder.mBtnPurchase.setText(product.getCurrencyCode() + AppHelper.formatNoDecimals(product.getProductPrice().doubleValue()));

        // Both branches set all three backgrounds, so a recycled holder never keeps the styling of
        // the product it showed before.
        if (product.isBestSelling()) {
            holder.mainView.setBackground(context.getDrawable(R.drawable.btn_circular_boundary_accent));
            holder.mTVDiscountText.setBackground(context.getDrawable(R.drawable.ic_popular));
            holder.mBtnPurchase.setBackground(context.getDrawable(R.drawable.btn_circular_boundary_accent));
        } else {
            holder.mainView.setBackground(context.getDrawable(R.drawable.btn_circular_boundary));
            holder.mTVDiscountText.setBackground(context.getDrawable(R.drawable.ic_save));
            holder.mBtnPurchase.setBackground(context.getDrawable(R.drawable.btn_circular_boundary));
        }
        // Icon tier depends on the pack size
        int drawableId = 0;
       // Counts 1 to 14 pick the first icon, 15 to 29 the second and 30 or more the third; for
       // example 20 gems give gem2. A count of zero or less, or an item type other than GEMS or
       // LIVES, leaves drawableId at 0.
       if(product.getItemCount()>0 && product.getItemCount()<15){
           if(product.getProductItemType().equals(ProductItemType.GEMS)){
               drawableId = R.drawable.gem;
           } else if (product.getProductItemType().equals(ProductItemType.LIVES)) {
               drawableId = R.drawable.live;
           }
       }
       else if(product.getItemCount()>14 && product.getItemCount()<30){
           if(product.getProductItemType().equals(ProductItemType.GEMS)){
               drawableId = R.drawable.gem2;
           } else if (product.getProductItemType().equals(ProductItemType.LIVES)) {
               drawableId = R.drawable.live2;
           }
        } else if (product.getItemCount()>29 ) {
           if(product.getProductItemType().equals(ProductItemType.GEMS)){
               drawableId = R.drawable.gem3;
           } else if (product.getProductItemType().equals(ProductItemType.LIVES)) {
               drawableId = R.drawable.live3;
           }
       }

        // The icon goes only at the end of the name; a resource id of 0 sets no drawable, so
        // untiered products show none.
        holder.mTVItemName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                drawableId,
                0
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case viewTypeEmpty:
                break;
            case viewTypeItem:
                bindProductViewHolder((ProductViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list reports the placeholder type for its single position, matching
        // getItemCount.
        if (products.size() == 0) {
            return viewTypeEmpty;
        }
        return viewTypeItem;
    }

    @Override
    public int getItemCount() {
        if (products.size() == 0) {
            // One row is reported for an empty list so the placeholder layout appears.
            return 1;
        }
        return products.size();
    }

    /**
     * Requires context to be an Activity, because the dialog layout is inflated through its layout
     * inflater; any other Context throws a ClassCastException.
     */
    void showPaymentDialog(ProductDetail productDetail) {

        Bundle bundle = new Bundle();
        // The analytics bundle carries the product name as packid and the item count as text.
        bundle.putString("packid", productDetail.getProductName());
        bundle.putString("item_count", productDetail.getItemCount()+"");
        GPLGamesApplication.logEvent(
                context,
                "purchase_start",
                bundle);

        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(context, R.style.FullScreenDialogStyle);
        final View dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.pop_up_payment_channel, null);

        GridView gridView = dialogView.findViewById(R.id.gridView);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new ProductsDismissListener(this));
        // The payment channels are copied into a new list, and that same copy goes to both the
        // grid adapter and the click listener, so a clicked position maps to the entry the grid
        // shows.
        ArrayList productDetailPaymentChannelMapperList = new ArrayList<>(productDetail.getProductDetailPaymentChannelMapperList());
        PaymentChannelAdapter paymentChannelAdapter = new PaymentChannelAdapter(context, productDetailPaymentChannelMapperList, productDetail);
        gridView.setAdapter(paymentChannelAdapter);

        gridView.setOnItemClickListener(new PaymentChannelClickListener(this, productDetailPaymentChannelMapperList, productDetail));

        dialogBuilder.setView(dialogView);
        // Stored in the field before showing, so it stays reachable through this adapter, which
        // the close and item listeners receive.
        dialog = dialogBuilder.create();
        dialog.show();
    }
}
