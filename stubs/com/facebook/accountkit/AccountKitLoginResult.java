// Stand-in for Facebook Account Kit's AccountKitLoginResult: the outcome of a login (token, cancellation or error), handed back as a Parcelable extra.
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account Kit declares this as an interface that also gives an authorization code and a final
 * state. Here it is a class with a public constructor, so tests can build one directly.
 */
public final class AccountKitLoginResult implements Parcelable {

    private final AccessToken accessToken;
    private final AccountKitError error;
    private final boolean cancelled;

    public AccountKitLoginResult(AccessToken accessToken, AccountKitError error, boolean cancelled) {
        this.accessToken = accessToken;
        this.error = error;
        this.cancelled = cancelled;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public AccountKitError getError() {
        return error;
    }

    public boolean wasCancelled() {
        return cancelled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken != null ? accessToken.getToken() : null);
        dest.writeString(accessToken != null ? accessToken.getAccountId() : null);
        dest.writeString(error != null ? error.getErrorType().name() : null);
        dest.writeInt(cancelled ? 1 : 0);
    }

    public static final Creator<AccountKitLoginResult> CREATOR = new Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel source) {
            String token = source.readString();
            String accountId = source.readString();
            String errorType = source.readString();
            boolean cancelled = source.readInt() != 0;
            return new AccountKitLoginResult(
                    token != null ? new AccessToken(token, accountId) : null,
                    errorType != null ? new AccountKitError(AccountKitError.Type.valueOf(errorType)) : null,
                    cancelled);
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) {
            return new AccountKitLoginResult[size];
        }
    };
}
