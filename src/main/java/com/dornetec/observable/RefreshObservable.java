/*
 * Process-wide Observable whose refresh call notifies every registered observer with a null
 * argument.
 */
package com.dornetec.observable;

import java.util.Observable;

public class RefreshObservable extends Observable {

    public static RefreshObservable instance;

    private RefreshObservable() {
    }

    public static RefreshObservable getInstance() {
        if (instance == null)
            instance = new RefreshObservable();
        return instance;
    }

    public void refresh() {
        // Without setChanged, notifyObservers skips every observer.
        setChanged();
        notifyObservers();
    }
}
