/*
 * Process-wide Observable that passes a WalletResponse to every registered observer, with the
 * instance created on the first getInstance call.
 */
package com.dornetec.observable;

import com.dornetec.models.WalletResponse;

import java.util.Observable;

public class WalletObservable extends Observable {

    public static WalletObservable instance;
    private static final String TAG = WalletObservable.class.getSimpleName();

    private WalletObservable() {
    }

    public static WalletObservable getInstance() {
        if (instance == null)
            instance = new WalletObservable();
        return instance;
    }

    public void publishWallet(WalletResponse wallet) {
        // Without setChanged, notifyObservers skips every observer.
        setChanged();
        notifyObservers(wallet);
    }
}
