/*
 * Mutable request record for a gratification: an id, a msisdn, an amount, a service charge and a
 * status, each set through a setter.
 */
package com.dornetec.pojos;

import com.dornetec.enums.GratificationStatus;

public class GratificationRequest {
    /**
     * amount, id and serviceCharge are primitives, so an unset value reads as 0 rather than null
     * and can't be told apart from an explicit zero; only msisdn and gratificationStatus can be
     * null.
     */
    private double amount;
    private GratificationStatus gratificationStatus;
    private long id;
    private String msisdn;
    private double serviceCharge;

    public double getAmount() {
        return amount;
    }

    public GratificationStatus getGratificationStatus() {
        return gratificationStatus;
    }

    public long getId() {
        return id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setGratificationStatus(GratificationStatus gratificationStatus) {
        this.gratificationStatus = gratificationStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    @Override
    public String toString() {
        // Lists all five fields, with msisdn quoted so surrounding spaces in it stay visible.
        return "GratificationRequest{" +
                "id=" + id +
                ", msisdn='" + msisdn + '\'' +
                ", amount=" + amount +
                ", serviceCharge=" + serviceCharge +
                ", gratificationStatus=" + gratificationStatus +
                '}';
    }
}
