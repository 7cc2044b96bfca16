// Stand-in for the Paytm PG SDK's PaytmClientCertificate: a client certificate for the payment connection (none is used here).
package com.paytm.pgsdk;

public class PaytmClientCertificate {

    private PaytmClientCertificate() {
    }
}
