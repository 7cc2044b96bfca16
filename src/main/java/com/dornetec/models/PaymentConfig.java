/*
 * Holds withdrawal settings as a mutable, serializable bean: one on/off flag, two amount limits,
 * four count limits for day, week, month and year, and a terms text. Every field is reached only
 * through its getter and setter pair, and none of them validates or links values, so a
 * per-withdrawal amount above the daily amount is stored as given. Fields left unset keep Java
 * defaults: false, 0, 0.0 and null.
 */
package com.dornetec.models;

import java.io.Serializable;

public class PaymentConfig implements Serializable {
    private boolean withdrawEnabled;
    /**
     * Amounts are binary doubles, so decimal values such as 0.1 are stored approximately, and sums
     * of many amounts can drift by a tiny fraction.
     */
    private double perWithdrawalAmount;
    private double dailyWithdrawalAmount;
    /**
     * Counts are plain ints with no range check, so a negative or zero value is kept as set.
     */
    private int maxDailyWithdrawals;
    private int maxWeeklyWithdrawals;
    private int maxMonthlyWithdrawals;
    private int maxYearlyWithdrawals;
    private String tnc;

    public double getDailyWithdrawalAmount() {
        return dailyWithdrawalAmount;
    }

    public int getMaxDailyWithdrawals() {
        return maxDailyWithdrawals;
    }

    public int getMaxMonthlyWithdrawals() {
        return maxMonthlyWithdrawals;
    }

    public int getMaxWeeklyWithdrawals() {
        return maxWeeklyWithdrawals;
    }

    public int getMaxYearlyWithdrawals() {
        return maxYearlyWithdrawals;
    }

    public double getPerWithdrawalAmount() {
        return perWithdrawalAmount;
    }

    public String getTnc() {
        return tnc;
    }

    public boolean isWithdrawEnabled() {
        return withdrawEnabled;
    }

    public void setDailyWithdrawalAmount(double dailyWithdrawalAmount) {
        this.dailyWithdrawalAmount = dailyWithdrawalAmount;
    }

    public void setMaxDailyWithdrawals(int maxDailyWithdrawals) {
        this.maxDailyWithdrawals = maxDailyWithdrawals;
    }

    public void setMaxMonthlyWithdrawals(int maxMonthlyWithdrawals) {
        this.maxMonthlyWithdrawals = maxMonthlyWithdrawals;
    }

    public void setMaxWeeklyWithdrawals(int maxWeeklyWithdrawals) {
        this.maxWeeklyWithdrawals = maxWeeklyWithdrawals;
    }

    public void setMaxYearlyWithdrawals(int maxYearlyWithdrawals) {
        this.maxYearlyWithdrawals = maxYearlyWithdrawals;
    }

    public void setPerWithdrawalAmount(double perWithdrawalAmount) {
        this.perWithdrawalAmount = perWithdrawalAmount;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    public void setWithdrawEnabled(boolean withdrawEnabled) {
        this.withdrawEnabled = withdrawEnabled;
    }

    @Override
    public String toString() {
        // Prints every field, with tnc wrapped in single quotes, so a null value prints as
        // tnc='null'.
        return "PaymentConfig{" +
                "withdrawEnabled=" + withdrawEnabled +
                ", perWithdrawalAmount=" + perWithdrawalAmount +
                ", dailyWithdrawalAmount=" + dailyWithdrawalAmount +
                ", maxDailyWithdrawals=" + maxDailyWithdrawals +
                ", maxWeeklyWithdrawals=" + maxWeeklyWithdrawals +
                ", maxMonthlyWithdrawals=" + maxMonthlyWithdrawals +
                ", maxYearlyWithdrawals=" + maxYearlyWithdrawals +
                ", tnc='" + tnc + '\'' +
                '}';
    }
}
