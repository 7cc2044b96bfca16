/*
 * Lists the lifecycle states of a gratification, from NEW through REVERSED.
 */
package com.dornetec.enums;

public enum GratificationStatus {
    NEW,
    PENDING,
    SUCCESS,
    FAILURE,
    REVERSED;
}
