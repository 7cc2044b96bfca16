/*
 * Carries a wallet snapshot as a mutable, serializable bean: a user id, an msisdn string and
 * separate main and promotional balances, each with a plain getter and setter and no checks.
 */
package com.dornetec.models;

import java.io.Serializable;

public class WalletResponse implements Serializable {
    private String userId;
    private String msisdn;
    /**
     * Balances are doubles kept apart, and nothing here adds them or rejects negative values.
     */
    private double mainBalance;
    private double promotionalBalance;

    public double getMainBalance() {
        return mainBalance;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public double getPromotionalBalance() {
        return promotionalBalance;
    }

    public String getUserId() {
        return userId;
    }

    public void setMainBalance(double mainBalance) {
        this.mainBalance = mainBalance;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPromotionalBalance(double promotionalBalance) {
        this.promotionalBalance = promotionalBalance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The two string fields are quoted, so a null one prints as msisdn='null'.
        return "WalletResponse{" +
                "userId='" + userId + '\'' +
                ", msisdn='" + msisdn + '\'' +
                ", mainBalance=" + mainBalance +
                ", promotionalBalance=" + promotionalBalance +
                '}';
    }
}
