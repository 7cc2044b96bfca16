/*
 * Serializable holder for the outcome of a charge: an internal result code, a transaction id and a
 * billing status. It is filled either through one of three constructors or through setters.
 * Nothing validates or links the fields, so any of them may be null.
 */
package com.dornetec.pojos;

import com.dornetec.enums.BillingTransactionStatus;
import com.dornetec.enums.ChargingInternalResponse;

import java.io.Serializable;

public class ChargingResponse implements Serializable {


    private ChargingInternalResponse chargingInternalResponse;
    private String transactionId;
    /**
     * Stays null when the object comes from the no-argument or two-argument constructor, unless
     * setBillingTransactionStatus is called afterwards; unlike ChargingResponseDTO, there is no
     * default here.
     */
    private BillingTransactionStatus billingTransactionStatus;

    public ChargingResponse() {
    }

    public BillingTransactionStatus getBillingTransactionStatus() {
        return billingTransactionStatus;
    }

    public ChargingInternalResponse getChargingInternalResponse() {
        return chargingInternalResponse;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setBillingTransactionStatus(BillingTransactionStatus billingTransactionStatus) {
        this.billingTransactionStatus = billingTransactionStatus;
    }

    public void setChargingInternalResponse(ChargingInternalResponse chargingInternalResponse) {
        this.chargingInternalResponse = chargingInternalResponse;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // Only transactionId is quoted, so a null id prints as 'null' in quotes while null enums
        // print as bare null.
        return "ChargingResponse{" +
                "chargingInternalResponse=" + chargingInternalResponse +
                ", transactionId='" + transactionId + '\'' +
                ", billingTransactionStatus=" + billingTransactionStatus +
                '}';
    }

    /**
     * Leaves billingTransactionStatus null; use the three-argument form when the status is known.
     */
    public ChargingResponse(ChargingInternalResponse chargingInternalResponse, String transactionId) {
        this.chargingInternalResponse = chargingInternalResponse;
        this.transactionId = transactionId;
    }

    public ChargingResponse(ChargingInternalResponse chargingInternalResponse, String transactionId,
                            BillingTransactionStatus billingTransactionStatus) {
        this.chargingInternalResponse = chargingInternalResponse;
        this.transactionId = transactionId;
        this.billingTransactionStatus = billingTransactionStatus;
    }
}
