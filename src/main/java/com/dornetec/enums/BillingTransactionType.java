/*
 * Lists the four kinds of purchase or deposit a billing transaction records.
 */
package com.dornetec.enums;

public enum BillingTransactionType {
    TOPUP_PURCHASE,
    SUBSCRIPTION_PURCHASE,
    SUBSCRIPTION_RENEWAL,
    WALLET_DEPOSIT
}
