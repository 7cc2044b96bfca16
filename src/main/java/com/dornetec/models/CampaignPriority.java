/*
 * Priority levels whose declaration order, LOW to SEVERE, fixes their ordinal and compareTo
 * ranking.
 */
package com.dornetec.models;

public enum CampaignPriority {
    LOW, HIGH, CRITICAL, SEVERE;
}
