/*
 * Holds five String values for a Google connect request: display name, email, token, user id and
 * profile image URL. Each is a plain mutable field filled through its setter after the implicit
 * no-argument constructor, so any field never set stays null.
 */
package com.dornetec.network.request.dtos;

import java.io.Serializable;

public class GoogleConnectRequestDTO implements Serializable {

    private String displayName;
    private String email;
    private String googleToken;
    private String googleUserId;
    private String profileImageUrl;

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getGoogleToken() {
        return googleToken;
    }

    public String getGoogleUserId() {
        return googleUserId;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }

    public void setGoogleUserId(String googleUserId) {
        this.googleUserId = googleUserId;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * Lists the fields in a different order from their declaration, starting with email. A field
     * never set prints as null inside quotes, for example email='null'.
     */
    @Override public String toString() {
        return "GoogleConnectRequestDTO{" +
            "email='" + email + '\'' +
            ", profileImageUrl='" + profileImageUrl + '\'' +
            ", googleUserId='" + googleUserId + '\'' +
            ", googleToken='" + googleToken + '\'' +
            ", displayName='" + displayName + '\'' +
            '}';
    }
}
