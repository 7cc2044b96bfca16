/*
 * Process-wide Observable that passes a list of TransactionResponse objects to registered
 * observers. Every observer receives the same list reference.
 */
package com.dornetec.observable;

import com.dornetec.models.TransactionResponse;

import java.util.List;
import java.util.Observable;

public class TransactionObservable extends Observable {

    public static TransactionObservable instance;
    private static final String TAG = TransactionObservable.class.getSimpleName();

    private TransactionObservable() {
    }

    public static TransactionObservable getInstance() {
        if (instance == null)
            instance = new TransactionObservable();
        return instance;
    }

    public void publishTransactions(List<TransactionResponse> transactions) {
        // Without setChanged, notifyObservers skips every observer.
        setChanged();
        notifyObservers(transactions);
    }
}
