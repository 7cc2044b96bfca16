// Stand-in for the Paytm PG SDK's PaytmOrder: the order parameters of a payment (ORDER_ID, TXN_AMOUNT, ...).
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {

    final Map<String, String> requestParams;

    public PaytmOrder(Map<String, String> requestParams) {
        this.requestParams = new HashMap<>(requestParams);
    }
}
