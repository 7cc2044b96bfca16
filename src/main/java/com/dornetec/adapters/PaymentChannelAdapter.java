/*
 * Supplies the rows of an AdapterView that lists payment channels for one product, each row
 * showing an icon, a name and an optional balance. getView inflates and binds a new row for each
 * position and loads the icon through Glide, with a loader drawable shown as a thumbnail. If a
 * channel supports balance checks and reports a balance, the row shows that balance. If the
 * product price is higher than the balance, the row also greys the icon and recolours the texts.
 * Otherwise the balance view is hidden.
 */
package com.dornetec.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.R;
import com.dornetec.pojos.ProductDetail;
import com.dornetec.pojos.ProductDetailPaymentChannelMapper;

import java.util.List;

public class PaymentChannelAdapter extends BaseAdapter {

    private Context context;
    private List<ProductDetailPaymentChannelMapper> paymentChannels;
    /**
     * Its price is compared with each channel's balance, and its currency code is shown before the
     * balance.
     */
    private ProductDetail productDetail;



    /**
     * context must be an Activity, because getView casts it to reach the layout inflater.
     */
    PaymentChannelAdapter(Context context, List<ProductDetailPaymentChannelMapper> paymentChannels, ProductDetail productDetail) {
        this.context = context;
        this.paymentChannels = paymentChannels;
        this.productDetail = productDetail;


    }

    @Override
    public int getCount() {
        // There is one row per mapper entry, so the list must not be null.
        return paymentChannels.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own index as its view type.
        return position;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {


        View itemView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_payment_channel, parent, false);

        PaymentChannelViewHolder paymentChannelViewHolder = new PaymentChannelViewHolder(itemView);

        // The icon value has a fixed size query appended, so "icon.png" is requested as
        // "icon.png?height=64&width=64".
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(paymentChannels.get(pos).getPaymentChannel().getIcon()+"?height=64&width=64");

        RequestManager requestManager = Glide.with(context);

        // The default options are set before the next load, so the thumbnail request created from
        // this manager gets a centre crop.
        requestManager.applyDefaultRequestOptions(RequestOptions.centerCropTransform());
        // The loader drawable is shown until the full icon arrives.
        requestBuilder.thumbnail(requestManager.load(R.drawable.ic_gif_loader));
        requestBuilder.into(paymentChannelViewHolder.mIVPaymentChannel);
        paymentChannelViewHolder.mTVPaymentChannelName.setText(paymentChannels.get(pos).getPaymentChannel().getName());
        // getBalance returns an object, and the comparison below unboxes it, so the null check
        // must come first.
        if(paymentChannels.get(pos).getPaymentChannel().isBalanceCheckFeatureAvailable() && paymentChannels.get(pos).getPaymentChannel().getBalance() != null) {
            // The test is strict: a price of 500 against a balance of 200 greys the row, and a
            // balance of exactly 500 does not.
            if (productDetail.getProductPrice() > paymentChannels.get(pos).getPaymentChannel().getBalance()) {
                ColorMatrix matrix = new ColorMatrix();
                // Setting saturation to 0 draws the icon in greyscale.
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                paymentChannelViewHolder.mIVPaymentChannel.setColorFilter(filter);
                paymentChannelViewHolder.mTVPaymentChannelName.setTextColor(context.getResources().getColor(R.color.contest_heading_color));
                paymentChannelViewHolder.mTVBalance.setTextColor(context.getResources().getColor(R.color.contest_heading_color));
            }
            paymentChannelViewHolder.mTVBalance.setVisibility(View.VISIBLE);
            // The text is the balance string resource, a space, the currency code and then the
            // balance with no space, so code INR and balance 200 give the label followed by "
            // INR200".
            paymentChannelViewHolder.mTVBalance.setText(context.getString(R.string.balance)+" "+productDetail.getCurrencyCode()+ paymentChannels.get(pos).getPaymentChannel().getBalance());
        }
        else
        {
            // INVISIBLE keeps the space the view takes, unlike GONE.
            paymentChannelViewHolder.mTVBalance.setVisibility(View.INVISIBLE);
        }

        return itemView;

    }

    /**
     * This is a plain holder, not a RecyclerView one. getView creates a new one for every row, and
     * ButterKnife.bind fills its fields in the constructor.
     */
    class PaymentChannelViewHolder {
        ImageView mIVPaymentChannel;
        TextView mTVPaymentChannelName;
        LinearLayout mLLPaymentChannel;
        TextView mTVBalance;

        PaymentChannelViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
