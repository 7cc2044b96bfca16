/*
 * Holds one user's profile as a mutable, serializable bean: identifiers, name, email, image link,
 * verification flag, lives and gems counters, contest count and career earnings. Accessors only
 * store and return values, except that career earnings are held as a primitive double but exposed
 * through a boxed Double getter and two setter overloads.
 */
package com.dornetec.models;

import java.io.Serializable;

public class UserProfile implements Serializable {
    private String userId;
    private int lives;
    private int gems;
    private String userFullName;
    private double userCareerEarnings;
    /**
     * The field is named isVerified, but its accessors are isVerified() and setVerified(boolean),
     * so the property name seen through them is verified.
     */
    private boolean isVerified;
    private String email;
    private String profileImageUrl;
    private String googleUserId;
    private int userContestPlayed;

    public String getEmail() {
        return email;
    }

    public int getGems() {
        return gems;
    }

    public String getGoogleUserId() {
        return googleUserId;
    }

    public int getLives() {
        return lives;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }


    /**
     * Boxes the primitive field, so the result is never null, but comparing two results with ==
     * compares object references rather than values.
     */
    public Double getUserCareerEarnings() {
        return userCareerEarnings;
    }

    public int getUserContestPlayed() {
        return userContestPlayed;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGems(int gems) {
        this.gems = gems;
    }

    public void setGoogleUserId(String googleUserId) {
        this.googleUserId = googleUserId;
    }

    public void setLives(int lives) {
        this.lives = lives;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }


    /**
     * A primitive double argument, such as 12.5, selects this overload without any boxing.
     */
    public void setUserCareerEarnings(double userCareerEarnings) {
        this.userCareerEarnings = userCareerEarnings;
    }

    /**
     * Selected for Double arguments and for a literal null; unboxing null throws
     * NullPointerException and leaves the field unchanged.
     */
    public void setUserCareerEarnings(Double userCareerEarnings) {
        this.userCareerEarnings = userCareerEarnings;
    }

    public void setUserContestPlayed(int userContestPlayed) {
        this.userContestPlayed = userContestPlayed;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }


    @Override
    public String toString() {
        return "UserProfile{" +
                "userId='" + userId + '\'' +
                ", lives=" + lives +
                ", gems=" + gems +
                ", userFullName='" + userFullName + '\'' +
                ", userCareerEarnings=" + userCareerEarnings +
                ", isVerified=" + isVerified +
                ", email='" + email + '\'' +
                ", profileImageUrl='" + profileImageUrl + '\'' +
                ", googleUserId='" + googleUserId + '\'' +
                ", userContestPlayed=" + userContestPlayed +
                '}';
    }
}
