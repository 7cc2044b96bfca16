/*
 * Lists the four forms a reward can take, including a HYBRID mix.
 */
package com.dornetec.enums;

public enum RewardType {
    CASH,
    VIRTUAL_CURRENCY,
    PRODUCT,
    HYBRID,
}
