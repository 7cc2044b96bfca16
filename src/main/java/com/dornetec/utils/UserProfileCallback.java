/*
 * Retrofit callback that publishes a fetched user profile to the ProfileObservable singleton.
 */
package com.dornetec.utils;

import android.util.Log;

import com.dornetec.models.UserProfile;
import com.dornetec.observable.ProfileObservable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class UserProfileCallback implements Callback<UserProfile> {
    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {

        if (response.isSuccessful()) {
            UserProfile userProfile = response.body();
            // Only a successful response with a non-null body publishes; an error status, a
            // missing body or a failed call leaves subscribers without an update.
            if(userProfile!=null) {
                Log.d(AppHelper.logTag, userProfile.toString());

                ProfileObservable.getInstance().publishProfile(userProfile);
            }
        }
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {
    }
}
