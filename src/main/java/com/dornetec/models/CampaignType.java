/*
 * Five campaign kinds; name() and valueOf use the constant text exactly.
 */
package com.dornetec.models;

public enum CampaignType {
    INSTALL, REGISTERATION, RETENTION, ACTION, WATCH_AD_REWARDED;
}
