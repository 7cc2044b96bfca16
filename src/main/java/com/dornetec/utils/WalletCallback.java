/*
 * Retrofit callback that publishes a fetched wallet to the WalletObservable singleton.
 */
package com.dornetec.utils;

import android.util.Log;

import com.dornetec.models.WalletResponse;
import com.dornetec.observable.WalletObservable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class WalletCallback implements Callback<WalletResponse> {
    @Override
    public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {

        if (response.isSuccessful()) {

            WalletResponse walletResponse = response.body();

            // Publishes only for a successful response that has a body; error statuses are dropped
            // silently, and call failures are only logged below.
            if(walletResponse!=null) {
                WalletObservable.getInstance().publishWallet(walletResponse);
            }
        }
    }

    @Override
    public void onFailure(Call<WalletResponse> call, Throwable t) {
        Log.e(AppHelper.logTag, String.valueOf(t.getMessage()));
    }
}
