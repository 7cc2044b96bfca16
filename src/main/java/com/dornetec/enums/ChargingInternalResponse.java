/*
 * Maps internal charging outcomes to numeric codes; getMessage returns the constant's own name,
 * such as GPL_OK.
 */
package com.dornetec.enums;

public enum ChargingInternalResponse {
    PRODUCT_MAPPING_NOT_FOUND(11402),

    PAYTM_OK(11200),

    PLAYSTORE_OK(12201),
    GPL_OK(12202);

    private int code;
    private String message;

    ChargingInternalResponse(int code) {
        this.code = code;
    }

    public String getMessage() {return name();}
}
