/*
 * Splits products into one-time top-ups and subscriptions.
 */
package com.dornetec.enums;

public enum ProductType {
    TOPUP,
    SUBSCRIPTION,
}
