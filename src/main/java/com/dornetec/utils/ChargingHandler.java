/*
 * Routes a charging response from the server to the next payment step for one product.
 * handleChargingResponse picks a path by the response's internal code: PAYTM_OK starts the payment
 * SDK with the body's key-value pairs as the order, whose outcomes arrive in PaymentCallback, and
 * GPL_OK is checked locally. Both paths, and each callback outcome that opens a screen, update the
 * status and third-party text on the shared response object and then open the transaction status
 * screen. PaymentCallback reads context, product and response straight from the package-private
 * fields.
 */
package com.dornetec.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.internal.LinkedTreeMap;

import com.dornetec.GPLGamesApplication;
import com.dornetec.enums.BillingTransactionStatus;
import com.dornetec.pojos.ChargingResponse;
import com.dornetec.pojos.ChargingResponseDTO;
import com.dornetec.pojos.ProductDetail;
import com.dornetec.pojos.TransactionResponseDTO;

import java.util.HashMap;

public class ChargingHandler {

    Context context;
    ProductDetail product;
    ChargingResponseDTO response;

    public ChargingHandler(Context context, ProductDetail productDetail, ChargingResponseDTO response) {
        this.context = context;
        this.product = productDetail;
        this.response = response;
    }

    private com.paytm.pgsdk.PaytmPGService paytmService;

    /**
     * Round-trips the body through a Gson tree to convert its loosely typed map into a
     * TransactionResponseDTO. Any parsable body marks the charge PENDING; only a null result, as
     * from a null body, counts as failed and is logged as payment_failed.
     */
    private void verifyGplTransaction() {
        com.google.gson.Gson converter = new com.google.gson.Gson();
        TransactionResponseDTO responseDTO = converter.fromJson(converter.toJsonTree(response.getBody()), TransactionResponseDTO.class);
        if (responseDTO != null) {
            response.setBillingTransactionStatus(BillingTransactionStatus.PENDING);
            response.setThirdPartyResponse("In Progress");
            openTransactionStatus(response);
        } else {
            response.setBillingTransactionStatus(BillingTransactionStatus.FAILED);
            response.setThirdPartyResponse("Charging Error");
            Bundle bundle = new Bundle();
            bundle.putString("packid", product.getProductName());
            bundle.putString("item_count", product.getItemCount() + "");
            bundle.putString("message", "Charging Failed");
            GPLGamesApplication.logEvent(context, "payment_failed", bundle);
            openTransactionStatus(response);
        }
    }

    private void startPaytmPayment() {
        // The body's map is copied into a string map that becomes the order, then the production
        // SDK service starts the transaction with this handler as the callback's owner.
        LinkedTreeMap responseDTO = null;
        if (response.getBody() instanceof LinkedTreeMap) {
            responseDTO = (LinkedTreeMap) response.getBody();
        }
        HashMap<String,String> params = new HashMap<>();
        params.putAll(responseDTO);

        com.paytm.pgsdk.PaytmOrder paytmOrder = new com.paytm.pgsdk.PaytmOrder(params);

        paytmService = com.paytm.pgsdk.PaytmPGService.getProductionService();
        paytmService.initialize(paytmOrder, null);
        paytmService.startPaymentTransaction(context, false, true, new PaymentCallback(this));
    }

    public void handleChargingResponse() {
        if (this.response != null) {
            // A null response, or any internal code other than these two, does nothing.
            switch (this.response.getChargingInternalResponse()) {
                case PAYTM_OK:
                    startPaytmPayment();
                    break;
                case GPL_OK:
                    verifyGplTransaction();
                    break;
            }
        }
    }

    final void openTransactionStatus(ChargingResponseDTO charge) {
        // Passes a serializable summary of only the internal code, transaction id and status; the
        // third-party text set by callers is not part of it.
        ChargingResponse chargingResponse = new ChargingResponse(
                charge.getChargingInternalResponse(),
                charge.getTransactionId(),
                charge.getBillingTransactionStatus()
        );
        try {
            Class c = Class.forName(context.getPackageName() + ".activities.TransactionStatusActivity");
            Intent intent = new Intent(context, c);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CHARGE_RESPONSE", chargingResponse);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }


}
