// Stand-in for Facebook Account Kit's AccountKitActivity: logs in the phone number given in its intent and finishes with an AccountKitLoginResult.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;

/**
 * Shows no screen. The phone number is the intent's String extra "phone_number" (the user's entry;
 * a test puts it). The result intent carries the AccountKitLoginResult under
 * "account_kit_log_in_result": with a number, RESULT_OK and the new access token (also kept as
 * AccountKit's current token); without one, RESULT_CANCELED and a cancelled result; without the
 * configuration extra, RESULT_CANCELED and an INITIALIZATION_ERROR.
 */
public class AccountKitActivity extends Activity {

    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitActivity.AccountKitConfiguration";

    public enum ResponseType {
        TOKEN
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String phoneNumber = intent.getStringExtra("phone_number");
        AccountKitLoginResult result;
        int resultCode;
        if (!intent.hasExtra(ACCOUNT_KIT_ACTIVITY_CONFIGURATION)) {
            result = new AccountKitLoginResult(null, new AccountKitError(AccountKitError.Type.INITIALIZATION_ERROR), false);
            resultCode = RESULT_CANCELED;
        } else if (phoneNumber == null || phoneNumber.isEmpty()) {
            result = new AccountKitLoginResult(null, null, true);
            resultCode = RESULT_CANCELED;
        } else {
            // The number is never verified: any non-empty string logs in, with no SMS confirmation
            // step as in Account Kit.
            AccessToken accessToken = AccountKit.logInWithPhoneNumber(phoneNumber);
            result = new AccountKitLoginResult(accessToken, null, false);
            resultCode = RESULT_OK;
        }
        setResult(resultCode, new Intent().putExtra("account_kit_log_in_result", result));
        finish();
    }
}
