/*
 * Receives payment SDK outcomes for one ChargingHandler and writes them into the handler's shared
 * response before opening the status screen. Failures and cancellations set FAILED with the SDK's
 * text as third-party response and log payment_failed or payment_cancel with the product name and
 * item count. A finished transaction sets PENDING and stores the SDK's bundle. Only
 * networkNotAvailable leaves the response untouched and opens no screen, logging the event alone.
 */
package com.dornetec.utils;

import android.os.Bundle;

import com.dornetec.GPLGamesApplication;
import com.dornetec.R;
import com.dornetec.enums.BillingTransactionStatus;

class PaymentCallback implements com.paytm.pgsdk.PaytmPaymentTransactionCallback {
    final ChargingHandler owner;

    PaymentCallback(ChargingHandler owner) {
        this.owner = owner;
    }

    /**
     * Here the status screen opens before the event is logged, unlike the other failure paths; the
     * logged data is the same.
     */
    @Override
    public void someUIErrorOccurred(String s) {
        owner.response.setBillingTransactionStatus(BillingTransactionStatus.FAILED);
        owner.response.setThirdPartyResponse(s);
        owner.openTransactionStatus(owner.response);
        Bundle bundle = new Bundle();
        bundle.putString("packid", this.owner.product.getProductName());
        bundle.putString("item_count", this.owner.product.getItemCount() + "");
        bundle.putString("message", "UI Error Occurred");
        GPLGamesApplication.logEvent(this.owner.context, "payment_failed", bundle);
    }

    @Override
    public void networkNotAvailable() {
        Bundle bundle = new Bundle();
        bundle.putString("packid", this.owner.product.getProductName());
        bundle.putString("item_count", this.owner.product.getItemCount() + "");
        bundle.putString("message", "Network Unavailable");
        GPLGamesApplication.logEvent(owner.context, "payment_failed", bundle);
    }

    @Override
    public void clientAuthenticationFailed(String s) {
        owner.response.setBillingTransactionStatus(BillingTransactionStatus.FAILED);
        owner.response.setThirdPartyResponse(s);
        Bundle bundle = new Bundle();
        bundle.putString("packid", this.owner.product.getProductName());
        bundle.putString("item_count", this.owner.product.getItemCount() + "");
        bundle.putString("message", "Client Authentication Failed");
        GPLGamesApplication.logEvent(this.owner.context, "payment_failed", bundle);
        owner.openTransactionStatus(owner.response);
    }

    /**
     * Marked PENDING, not successful, with the raw result bundle stored as the third-party
     * response; no event is logged on this path.
     */
    @Override
    public void onTransactionResponse(Bundle bundle) {
        owner.response.setBillingTransactionStatus(BillingTransactionStatus.PENDING);
        owner.response.setThirdPartyResponse(bundle);
        owner.openTransactionStatus(owner.response);
    }

    @Override
    public void onErrorLoadingWebPage(int i, String s, String s1) {
        owner.response.setBillingTransactionStatus(BillingTransactionStatus.FAILED);
        owner.response.setThirdPartyResponse(s);
        Bundle bundle = new Bundle();
        bundle.putString("packid", this.owner.product.getProductName());
        bundle.putString("item_count", this.owner.product.getItemCount() + "");
        bundle.putString("message", "Error Loading WebPage");
        GPLGamesApplication.logEvent(this.owner.context, "payment_failed", bundle);
        owner.openTransactionStatus(owner.response);
    }

    @Override
    public void onBackPressedCancelTransaction() {
        owner.response.setBillingTransactionStatus(BillingTransactionStatus.FAILED);
        owner.response.setThirdPartyResponse(owner.context.getString(R.string.transaction_cancelled));
        Bundle bundle = new Bundle();
        bundle.putString("packid", this.owner.product.getProductName());
        bundle.putString("item_count", this.owner.product.getItemCount() + "");
        bundle.putString("message", "Cancel Button Pressed");
        GPLGamesApplication.logEvent(this.owner.context, "payment_cancel", bundle);
        owner.openTransactionStatus(owner.response);
    }

    @Override
    public void onTransactionCancel(String s, Bundle bundle) {
        owner.response.setBillingTransactionStatus(BillingTransactionStatus.FAILED);
        owner.response.setThirdPartyResponse(s);
        Bundle bundle1 = new Bundle();
        bundle1.putString("packid", this.owner.product.getProductName());
        bundle1.putString("item_count", this.owner.product.getItemCount() + "");
        bundle1.putString("message", "Transaction Cancelled");
        GPLGamesApplication.logEvent(this.owner.context, "payment_cancel", bundle1);
        owner.openTransactionStatus(owner.response);
    }

}
