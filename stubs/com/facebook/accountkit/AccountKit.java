// Stand-in for Facebook Account Kit's AccountKit: keeps, in memory, the access token of the last phone login the stand-in AccountKitActivity completed.
package com.facebook.accountkit;

public final class AccountKit {

    private static AccessToken currentAccessToken;

    private AccountKit() {
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static synchronized void logOut() {
        currentAccessToken = null;
    }

    /**
     * Called by the stand-in AccountKitActivity: logs the phone number in; its token and account
     * id both name the number.
     */
    public static synchronized AccessToken logInWithPhoneNumber(String phoneNumber) {
        currentAccessToken = new AccessToken("accountkit-token:" + phoneNumber, phoneNumber);
        return currentAccessToken;
    }
}
