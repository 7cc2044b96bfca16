/*
 * Process-wide Observable that pushes a Contest to every registered observer, with the single
 * instance created on the first getInstance call.
 */
package com.dornetec.observable;

import com.dornetec.models.Contest;

import java.util.Observable;

public class ContestObservable extends Observable {

    public static ContestObservable instance;

    private ContestObservable() {
    }

    public static ContestObservable getInstance() {
        if (instance == null)
            instance = new ContestObservable();
        return instance;
    }

    public void publishContest(Contest contest) {
        // Without setChanged, notifyObservers skips every observer.
        setChanged();
        notifyObservers(contest);
    }
}
