// Stand-in for the Truecaller SDK's TrueSdkScope: the callback handed to TrueSDK.init (the consent screen settings are taken and dropped: no consent screen is ever shown here).
package com.truecaller.android.sdk;

import android.content.Context;

public class TrueSdkScope {

    final ITrueCallback callback;

    private TrueSdkScope(Builder builder) {
        this.callback = builder.callback;
    }

    public static class Builder {

        private final ITrueCallback callback;

        public Builder(Context context, ITrueCallback callback) {
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            return this;
        }

        public Builder footerType(int footerType) {
            return this;
        }

        public TrueSdkScope build() {
            return new TrueSdkScope(this);
        }
    }
}
