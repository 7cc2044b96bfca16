// Stand-in for Facebook Account Kit's LoginType: how the user logs in.
package com.facebook.accountkit.ui;

public enum LoginType {
    /**
     * Account Kit also has EMAIL.
     */
    PHONE
}
