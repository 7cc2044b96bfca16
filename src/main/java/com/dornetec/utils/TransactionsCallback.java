/*
 * Retrofit callback that passes a fetched transaction list on to the TransactionObservable
 * singleton.
 */
package com.dornetec.utils;

import android.util.Log;

import com.dornetec.models.TransactionResponse;
import com.dornetec.observable.TransactionObservable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

final class TransactionsCallback implements Callback<List<TransactionResponse>> {
    @Override
    public void onResponse(Call<List<TransactionResponse>> call, Response<List<TransactionResponse>> response) {

        if (response.isSuccessful()) {
            List<TransactionResponse> transactionResponses = response.body();
            // A successful response with no body publishes an empty list, so subscribers still get
            // a value; a non-2xx response publishes nothing.
            if(transactionResponses!=null) {
                Log.d(AppHelper.logTag, transactionResponses.toString());
                TransactionObservable.getInstance().publishTransactions(transactionResponses);
            } else {
                TransactionObservable.getInstance().publishTransactions(new ArrayList<>());
            }
        }


    }

    @Override
    public void onFailure(Call<List<TransactionResponse>> call, Throwable t) {
        // Call failures are only logged, and String.valueOf turns a null message into the text
        // "null".
        Log.e(AppHelper.logTag, String.valueOf(t.getMessage()));
        t.printStackTrace();
    }
}
