/*
 * Lists the two contest item kinds: live contest and referral.
 */
package com.dornetec.enums;

public enum ContestItemType {
    LIVECONTEST,
    REFERRAL,
}
