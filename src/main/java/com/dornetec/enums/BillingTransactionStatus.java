/*
 * Lists the four states a billing transaction can be in.
 */
package com.dornetec.enums;

public enum BillingTransactionStatus {
    PENDING,
    FAILED,
    SUCCESS,
    UPDATE_IN_PROGRESS
}
