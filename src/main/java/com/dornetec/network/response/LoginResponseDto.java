/*
 * Holds a user account record: ids, names, a role, an OAuth token with its expiry, dates, language
 * settings and two refer codes. Fourteen of its sixteen fields carry Gson's @Expose and
 * @SerializedName, which tie each one to a JSON key of the same name. referCode and
 * referrerReferCode carry neither annotation. Several values are typed Object, so their runtime
 * type depends on the JSON that filled them.
 */
package com.dornetec.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * login response dto
 */
public class LoginResponseDto implements Serializable {

    /**
     * Pins the Java serialization version so that it is not derived from the class members.
     * Changing this number makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 6230192650958819924L;

    @Expose @SerializedName("active") private String active;
    /**
     * This field is declared as Object, so Gson fills it with whatever the JSON holds: a string
     * becomes a String, a number a Double and a JSON object a map. Callers must check the type
     * before casting.
     */
    @Expose @SerializedName("creationDate") private Object creationDate;
    @Expose @SerializedName("defaultLanguageCode") private Object defaultLanguageCode;
    @Expose @SerializedName("dob") private Object dob;
    @Expose @SerializedName("firstName") private Object firstName;
    @Expose @SerializedName("lastName") private Object lastName;
    @Expose @SerializedName("oauthToken") private String oauthToken;
    /**
     * This is kept as the raw string from the JSON, and nothing in this class parses it into a
     * date.
     */
    @Expose @SerializedName("oauthTokenExpirationDate") private String oauthTokenExpirationDate;
    @Expose @SerializedName("preferredLanguage") private Object preferredLanguage;
    @Expose @SerializedName("privateKey") private Object privateKey;
    private String referCode;
    private String referrerReferCode;
    @Expose @SerializedName("role") private String role;
    @Expose @SerializedName("updateDate") private String updateDate;
    @Expose @SerializedName("userDetailsId") private String userDetailsId;
    @Expose @SerializedName("username") private String username;

    public String getActive() {
        return active;
    }

    public Object getCreationDate() {
        return creationDate;
    }

    public Object getDefaultLanguageCode() {
        return defaultLanguageCode;
    }

    public Object getDob() {
        return dob;
    }

    public Object getFirstName() {
        return firstName;
    }

    public Object getLastName() {
        return lastName;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public String getOauthTokenExpirationDate() {
        return oauthTokenExpirationDate;
    }

    public Object getPreferredLanguage() {
        return preferredLanguage;
    }

    public Object getPrivateKey() {
        return privateKey;
    }

    public String getReferCode() {
        return referCode;
    }

    public String getReferrerReferCode() {
        return referrerReferCode;
    }

    public String getRole() {
        return role;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUserDetailsId() {
        return userDetailsId;
    }

    public String getUsername() {
        return username;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCreationDate(Object creationDate) {
        this.creationDate = creationDate;
    }

    public void setDefaultLanguageCode(Object defaultLanguageCode) {
        this.defaultLanguageCode = defaultLanguageCode;
    }

    public void setDob(Object dob) {
        this.dob = dob;
    }

    public void setFirstName(Object firstName) {
        this.firstName = firstName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public void setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
    }

    public void setOauthTokenExpirationDate(String oauthTokenExpirationDate) {
        this.oauthTokenExpirationDate = oauthTokenExpirationDate;
    }

    public void setPreferredLanguage(Object preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public void setPrivateKey(Object privateKey) {
        this.privateKey = privateKey;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public void setReferrerReferCode(String referrerReferCode) {
        this.referrerReferCode = referrerReferCode;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserDetailsId(String userDetailsId) {
        this.userDetailsId = userDetailsId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Builds one line from all sixteen instance fields. Object fields print through their own
     * toString, so a number that Gson read as a Double, such as 3, shows as 3.0.
     */
    @Override
    public String toString() {
        return "LoginResponseDto{" +
            "userDetailsId='" + userDetailsId + '\'' +
            ", firstName=" + firstName +
            ", lastName=" + lastName +
            ", oauthToken='" + oauthToken + '\'' +
            ", oauthTokenExpirationDate='" + oauthTokenExpirationDate + '\'' +
            ", dob=" + dob +
            ", creationDate=" + creationDate +
            ", updateDate='" + updateDate + '\'' +
            ", role='" + role + '\'' +
            ", preferredLanguage=" + preferredLanguage +
            ", active='" + active + '\'' +
            ", privateKey=" + privateKey +
            ", defaultLanguageCode=" + defaultLanguageCode +
            ", referrerReferCode='" + referrerReferCode + '\'' +
            ", referCode='" + referCode + '\'' +
            ", username='" + username + '\'' +
            '}';
    }
}
