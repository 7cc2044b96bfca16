/*
 * Serializable description of one payment channel, filled by deserialisation and read through
 * getters only.
 */
package com.dornetec.pojos;

import java.io.Serializable;

public class PaymentChannel implements Serializable {

    private String id;
    private String name;
    private String icon;
    /**
     * A primitive, so it reads false when the reply leaves it out.
     */
    private boolean balanceCheckFeatureAvailable;
    /**
     * Null when the channel reports no balance.
     */
    private Double balance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isBalanceCheckFeatureAvailable() {
        return balanceCheckFeatureAvailable;
    }

    /**
     * A boxed Double: unboxing it to a double while it is null throws a NullPointerException, so
     * callers must test it first.
     */
    public Double getBalance() {
        return balance;
    }
}
