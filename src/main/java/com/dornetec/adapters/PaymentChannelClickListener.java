/*
 * Charges the product shown in the adapter's dialog through the payment channel the user taps. The
 * tapped position indexes the channel list directly, so the list must match the order of the shown
 * items. It checks the channel's balance, closes the dialog and logs a payment_mode event. It then
 * runs AppHelper.executeCharging and hands the response to ChargingHandler.
 */
package com.dornetec.adapters;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dornetec.GPLGamesApplication;
import com.dornetec.R;
import com.dornetec.network.request.dtos.ChargingRequestDTO;
import com.dornetec.pojos.ChargingResponseDTO;
import com.dornetec.pojos.PaymentChannel;
import com.dornetec.pojos.ProductDetail;
import com.dornetec.pojos.ProductDetailPaymentChannelMapper;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.ChargingHandler;

import java.util.List;

class PaymentChannelClickListener implements AdapterView.OnItemClickListener {

    PaymentChannelClickListener(final ProductsAdapter adapter,
                                final List<ProductDetailPaymentChannelMapper> paymentChannels,
                                final ProductDetail detail) {
        this.adapter = adapter;
        this.price = detail;
        this.paymentChannels = paymentChannels;
    }

    final ProductsAdapter adapter;
    final List<ProductDetailPaymentChannelMapper> paymentChannels;
    /**
     * Holds the whole product, not just its price: its id goes into the charging request and the
     * object itself goes to ChargingHandler.
     */
    final ProductDetail price;

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int pos, final long l) {

        final PaymentChannel paymentChannel = paymentChannels.get(pos).getPaymentChannel();

        // Stops only when the channel supports balance checks, reports a balance and that balance
        // is strictly below the price. With price 50 and balance 30 a toast shows and the dialog
        // stays open; balance 50 or a null balance lets the charge go ahead.
        if (paymentChannel.isBalanceCheckFeatureAvailable()
                && paymentChannel.getBalance() != null
                && price.getProductPrice() > paymentChannel.getBalance()) {
            Toast.makeText(adapter.context, R.string.insufficient_balance, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        adapter.dialog.dismiss();

        final Bundle params = new Bundle();
        params.putString("packid", price.getProductName());
        params.putString("item_count", "" + price.getItemCount());
        params.putString("channel_id",
                paymentChannels.get(pos).getPaymentChannel().getId());
        GPLGamesApplication.logEvent(adapter.context, "payment_mode", params);

        final ChargingRequestDTO chargingRequestDTO = new ChargingRequestDTO(price.getId(), paymentChannel.getId());
        ChargingResponseDTO response = AppHelper.executeCharging(adapter.context, chargingRequestDTO);
        new ChargingHandler(adapter.context, price, response).handleChargingResponse();
    }
}
