/*
 * Retrofit callback for a wallet submission. It reports the outcome in a toast and, on success,
 * republishes the returned wallet and subscribes to wallet updates again through AppHelper.
 */
package com.dornetec.utils;

import android.util.Log;
import android.widget.Toast;

import com.dornetec.GPLGamesApplication;
import com.dornetec.models.WalletResponse;
import com.dornetec.observable.WalletObservable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

final class WalletSubmitCallback implements Callback<WalletResponse> {
    @Override
    public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
        if (response.isSuccessful()) {
            // This toast appears for any successful status, even when the body turns out to be
            // null.
            Toast.makeText(GPLGamesApplication.getAppContext(), "Request Submitted, will be processed in 24 hours", Toast.LENGTH_SHORT).show();
            WalletResponse walletResponse = response.body();
            if (walletResponse!=null) {
                Log.d(AppHelper.logTag, walletResponse.toString());
                WalletObservable.getInstance().publishWallet(walletResponse);
                AppHelper.subscribeWalletUpdates();
            }
        } else {
            try {
                // Shows the raw error body text to the user; if reading it throws IOException, a
                // generic message is shown instead.
                Toast.makeText(GPLGamesApplication.getAppContext(),response.errorBody().string(), Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                Toast.makeText(GPLGamesApplication.getAppContext(),"Error Occurred", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Call<WalletResponse> call, Throwable t) {
        // Shows the throwable's message to the user exactly as it is.
        Toast.makeText(GPLGamesApplication.getAppContext(), t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
