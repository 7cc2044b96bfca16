// Stand-in for the Paytm PG SDK's PaytmPGService: no payment can be made here, so a transaction answers unpaid unless a test has set the next one paid.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {

    private static PaytmPGService productionService;
    private static boolean nextTransactionPaid;

    private PaytmOrder order;

    private PaytmPGService() {
    }

    public static synchronized PaytmPGService getProductionService() {
        if (productionService == null)
            productionService = new PaytmPGService();
        return productionService;
    }

    /**
     * Test hook: whether the next transaction (only that one) is answered as paid.
     */
    public static synchronized void setNextTransactionPaid(boolean paid) {
        nextTransactionPaid = paid;
    }

    public void initialize(PaytmOrder order, PaytmClientCertificate certificate) {
        // The certificate is ignored here; Paytm's SDK uses it for client authentication.
        this.order = order;
    }

    /**
     * Answers on the main looper with a response Bundle holding STATUS, RESPMSG, ORDERID and
     * TXNAMOUNT (the last two from the order's ORDER_ID and TXN_AMOUNT). Paid (set by
     * setNextTransactionPaid): onTransactionResponse with STATUS "TXN_SUCCESS". Otherwise:
     * onTransactionCancel with STATUS "TXN_FAILURE".
     */
    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        final PaytmPaymentTransactionCallback callback) {
        final boolean paid;
        synchronized (PaytmPGService.class) {
            paid = nextTransactionPaid;
            nextTransactionPaid = false;
        }
        final Bundle response = new Bundle();
        response.putString("STATUS", paid ? "TXN_SUCCESS" : "TXN_FAILURE");
        response.putString("RESPMSG", paid ? "Txn Success" : "Transaction not paid");
        response.putString("ORDERID", order.requestParams.get("ORDER_ID"));
        response.putString("TXNAMOUNT", order.requestParams.get("TXN_AMOUNT"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // No checkout screen opens, so networkNotAvailable, clientAuthenticationFailed and
                // the page error callbacks never come, though Paytm's SDK can call them.
                if (paid)
                    callback.onTransactionResponse(response);
                else
                    callback.onTransactionCancel(response.getString("RESPMSG"), response);
            }
        });
    }
}
