/*
 * Lists the two kinds of redirection a banner can trigger.
 */
package com.dornetec.enums;

public enum BannerAction {
    ACTIVITY_REDIRECTION,
    EXTERNAL_REDIRECTION
}
