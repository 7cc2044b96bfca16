package com.dornetec.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import c.b.c.b.x;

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

    private com.paytm.pgsdk.i paytmService;

    private void verifyGplTransaction() {
        c.b.c.p converter = new c.b.c.p();
        TransactionResponseDTO responseDTO = converter.a(converter.b(response.getBody()), TransactionResponseDTO.class);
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
        x responseDTO = null;
        if (response.getBody() instanceof x) {
            responseDTO = (x) response.getBody();
        }
        HashMap<String,String> params = new HashMap<>();
        params.putAll(responseDTO);

        com.paytm.pgsdk.d_2 paytmOrder = new com.paytm.pgsdk.d_2(params);

        paytmService = com.paytm.pgsdk.i.a();
        paytmService.a(paytmOrder, null);
        paytmService.a(context, false, true, new PaymentCallback(this));
    }

    public void handleChargingResponse() {
        if (this.response != null) {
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
