// Stand-in for Facebook Account Kit's AccessToken: the token and account id of a phone login.
package com.facebook.accountkit;

public final class AccessToken {

    private final String token;
    private final String accountId;

    AccessToken(String token, String accountId) {
        this.token = token;
        this.accountId = accountId;
    }

    public String getToken() {
        return token;
    }

    public String getAccountId() {
        return accountId;
    }
}
