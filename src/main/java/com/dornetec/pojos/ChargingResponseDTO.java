/*
 * Serializable, generic variant of a charging result. Besides the internal result code,
 * transaction id and billing status, it carries a body and a third-party response of one shared
 * type T. It is filled either in one step by the five-argument constructor or field by field after
 * the no-argument constructor.
 */
package com.dornetec.pojos;

import com.dornetec.enums.BillingTransactionStatus;
import com.dornetec.enums.ChargingInternalResponse;

import java.io.Serializable;

/**
 * Both payload fields use the same T, so a caller wanting different types for them must pick a
 * common supertype such as Object; Java serialization succeeds only if the values held are
 * themselves serializable.
 */
public class ChargingResponseDTO<T> implements Serializable {

    /**
     * PENDING is kept only when the object is built with the no-argument constructor and the
     * status is never set; the five-argument constructor overwrites it, with null if null is
     * passed.
     */
    private BillingTransactionStatus billingTransactionStatus = BillingTransactionStatus.PENDING;

    private ChargingInternalResponse chargingInternalResponse;

    private String transactionId;

    private T body;

    private T thirdPartyResponse;

    public ChargingResponseDTO(ChargingInternalResponse chargingInternalResponse, String transactionId, T body, T thirdPartyResponse, BillingTransactionStatus billingTransactionStatus) {
        this.chargingInternalResponse = chargingInternalResponse;
        this.transactionId = transactionId;
        this.body = body;
        this.thirdPartyResponse = thirdPartyResponse;
        this.billingTransactionStatus = billingTransactionStatus;
    }

    public BillingTransactionStatus getBillingTransactionStatus() {
        return billingTransactionStatus;
    }

    public T getBody() {
        return body;
    }

    public ChargingInternalResponse getChargingInternalResponse() {
        return chargingInternalResponse;
    }

    public T getThirdPartyResponse() {
        return thirdPartyResponse;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setBillingTransactionStatus(BillingTransactionStatus billingTransactionStatus) {
        this.billingTransactionStatus = billingTransactionStatus;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setChargingInternalResponse(ChargingInternalResponse chargingInternalResponse) {
        this.chargingInternalResponse = chargingInternalResponse;
    }

    public void setThirdPartyResponse(T thirdPartyResponse) {
        this.thirdPartyResponse = thirdPartyResponse;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "ChargingResponseDTO{" +
                "chargingInternalResponse=" + chargingInternalResponse +
                ", transactionId='" + transactionId + '\'' +
                ", body=" + body +
                ", thirdPartyResponse=" + thirdPartyResponse +
                ", billingTransactionStatus=" + billingTransactionStatus +
                '}';
    }

    public ChargingResponseDTO() {
    }
}
