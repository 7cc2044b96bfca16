/*
 * Carries a product id and a payment channel id for a charge request; the only constructor sets
 * both, and the setters can change them afterwards.
 */
package com.dornetec.network.request.dtos;

import java.io.Serializable;

public class ChargingRequestDTO implements Serializable {

    private long productId;
    private String paymentChannelId;

    public ChargingRequestDTO(long productId, String paymentChannelId) {
        this.productId = productId;
        this.paymentChannelId = paymentChannelId;
    }

    public String getPaymentChannelId() {
        return paymentChannelId;
    }

    public long getProductId() {
        return productId;
    }

    public void setPaymentChannelId(String paymentChannelId) {
        this.paymentChannelId = paymentChannelId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * paymentChannelId is quoted, so productId 5 with a null channel prints
     * ChargingRequestDTO{productId=5, paymentChannelId='null'}.
     */
    @Override
    public String toString() {
        return "ChargingRequestDTO{" +
            "productId=" + productId +
            ", paymentChannelId='" + paymentChannelId + '\'' +
            '}';
    }
}
