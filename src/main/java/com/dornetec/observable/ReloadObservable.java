/*
 * Process-wide Observable whose reload call notifies every registered observer with a null
 * argument.
 */
package com.dornetec.observable;

import java.util.Observable;

public class ReloadObservable extends Observable {

    public static ReloadObservable instance;

    private ReloadObservable() {
    }

    public static ReloadObservable getInstance() {
        if (instance == null)
            instance = new ReloadObservable();
        return instance;
    }

    public void reload() {
        // Without setChanged, notifyObservers skips every observer.
        setChanged();
        notifyObservers();
    }
}
