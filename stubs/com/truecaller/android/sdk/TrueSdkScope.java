// Stand-in for the Truecaller SDK's TrueSdkScope: the context and callback handed to TrueSDK.init (the consent screen settings are taken and dropped: the Truecaller app's own screen is used as it is).
package com.truecaller.android.sdk;

import android.content.Context;

public class TrueSdkScope {

    final Context context;

    final ITrueCallback callback;

    private TrueSdkScope(Builder builder) {
        this.context = builder.context;
        this.callback = builder.callback;
    }

    public static class Builder {

        private final Context context;

        private final ITrueCallback callback;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context.getApplicationContext();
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
