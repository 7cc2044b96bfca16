/*
 * Process-wide Observable that broadcasts a UserProfile. Before notifying, it stores the profile's
 * lives and gems counts in AppPrefs under "live_count" and "gems_count".
 */
package com.dornetec.observable;

import com.dornetec.GPLGamesApplication;
import com.dornetec.models.UserProfile;
import com.dornetec.utils.AppPrefs;

import java.util.Observable;

public class ProfileObservable extends Observable {

    public static ProfileObservable instance;

    private ProfileObservable() {
    }

    public static ProfileObservable getInstance() {
        if (instance == null)
            instance = new ProfileObservable();
        return instance;
    }

    public void publishProfile(UserProfile profile) {
        setChanged();
        // The counts are saved before notifying, so observers that read these prefs during
        // notification already see the new values.
        AppPrefs.setInt(GPLGamesApplication.getAppContext(), "live_count", profile.getLives());
        AppPrefs.setInt(GPLGamesApplication.getAppContext(), "gems_count", profile.getGems());
        notifyObservers(profile);
    }
}
