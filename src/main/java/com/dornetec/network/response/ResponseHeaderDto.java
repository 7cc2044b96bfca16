/*
 * Serializable holder for a reply's status code; the private field has no setter, so it is filled
 * only by deserialisation.
 */
package com.dornetec.network.response;

import java.io.Serializable;

/**
 * The header of a wrapped reply; callers accept the body only when responseCode is 200.
 */
public class ResponseHeaderDto implements Serializable {

    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }
}
