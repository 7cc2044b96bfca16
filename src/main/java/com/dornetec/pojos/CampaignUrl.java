/*
 * Serializable holder for a single URL string, set only by deserialisation and read through
 * getUrl.
 */
package com.dornetec.pojos;

import java.io.Serializable;

public class CampaignUrl implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
