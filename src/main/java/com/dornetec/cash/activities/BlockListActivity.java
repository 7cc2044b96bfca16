/*
 * Runs a blocked-app check on the launch details' block package list each time the screen resumes
 * and each time the shared refresh observable notifies it. The activity is registered as an
 * observer from onCreate until onDestroy, so notifications only arrive in that span. Both paths
 * skip the check when the launch details or their list are null, and swallow any Throwable it
 * raises.
 */
package com.dornetec.cash.activities;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dornetec.GPLGamesApplication;
import com.dornetec.observable.RefreshObservable;
import com.dornetec.utils.AppHelper;

import java.util.Observable;
import java.util.Observer;

public class BlockListActivity extends AppCompatActivity implements Observer {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the activity's whole life and is paired with deleteObserver in
        // onDestroy, so the singleton does not keep a destroyed activity.
        RefreshObservable.getInstance().addObserver(this);
    }

    @Override
    protected void onDestroy() {
        // Unregister before super.onDestroy so no update reaches the activity once teardown
        // begins.
        RefreshObservable.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            if (GPLGamesApplication.getLaunchDetails() != null && GPLGamesApplication.getLaunchDetails().getBlockPackageList() != null) {
                AppHelper.checkAndShowBlockedApps(this, GPLGamesApplication.getLaunchDetails().getBlockPackageList());
            }
        } catch (Throwable e) {
        }

    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications from any other observable are ignored.
        if (observable instanceof RefreshObservable && this.getApplicationContext() != null) {
            try {
                if (GPLGamesApplication.getLaunchDetails() != null && GPLGamesApplication.getLaunchDetails().getBlockPackageList() != null) {
                    AppHelper.checkAndShowBlockedApps(this, GPLGamesApplication.getLaunchDetails().getBlockPackageList());
                }
            } catch (Throwable e) {
            }
        }

    }
}
