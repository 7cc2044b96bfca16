/*
 * Gathers the values of a login request: the username, the device id, the app version name and
 * code, two notification tokens, a toolkit account id and token, a referrer code, a TrueProfile
 * from the Truecaller SDK and a nested UtmParams. There is no declared constructor, so every field
 * is filled through its setter. Any field never set stays null, except appVersionCode, which stays
 * 0. toString joins all eleven fields into one line, in an order different from their declaration.
 */
package com.dornetec.network.request.dtos;

import com.truecaller.android.sdk.TrueProfile;

import java.io.Serializable;

/**
 * login request dto
 */
public class LoginRequestDto implements Serializable {

    /**
     * This is a primitive int, so it reads 0 rather than null when the caller never sets it.
     */
    private int appVersionCode;
    private String appVersionName;
    private String cashNotificationToken;
    private String notificationToken;
    private String referrerReferCode;
    private String toolkitAccountId;
    private String toolkitAuthToken;
    /**
     * Its type comes from the Truecaller Android SDK, and it is printed through that type's own
     * toString.
     */
    private TrueProfile trueProfile;
    private String userDeviceId;
    private String username;
    /**
     * This is a nested object from the same package that keeps the five utm_ values as separate
     * fields. It is null unless setUtmParams is called.
     */
    private UtmParams utmParams;

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getCashNotificationToken() {
        return cashNotificationToken;
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public String getReferrerReferCode() {
        return referrerReferCode;
    }

    public String getToolkitAccountId() {
        return toolkitAccountId;
    }

    public String getToolkitAuthToken() {
        return toolkitAuthToken;
    }

    public TrueProfile getTrueProfile() {
        return trueProfile;
    }

    public String getUserDeviceId() {
        return userDeviceId;
    }

    public String getUsername() {
        return username;
    }

    public UtmParams getUtmParams() {
        return utmParams;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setCashNotificationToken(String cashNotificationToken) {
        this.cashNotificationToken = cashNotificationToken;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public void setReferrerReferCode(String referrerReferCode) {
        this.referrerReferCode = referrerReferCode;
    }

    public void setToolkitAccountId(String toolkitAccountId) {
        this.toolkitAccountId = toolkitAccountId;
    }

    public void setToolkitAuthToken(String toolkitAuthToken) {
        this.toolkitAuthToken = toolkitAuthToken;
    }

    public void setTrueProfile(TrueProfile trueProfile) {
        this.trueProfile = trueProfile;
    }

    public void setUserDeviceId(String userDeviceId) {
        this.userDeviceId = userDeviceId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUtmParams(UtmParams utmParams) {
        this.utmParams = utmParams;
    }

    /**
     * utmParams and trueProfile print through their own toString methods. UtmParams declares none,
     * so it appears only as its class name, an @ sign and a hex hash code, not as its five values.
     */
    @Override
    public String toString() {
        return "LoginRequestDto{" +
            "referrerReferCode='" + referrerReferCode + '\'' +
            ", username='" + username + '\'' +
            ", toolkitAccountId='" + toolkitAccountId + '\'' +
            ", toolkitAuthToken='" + toolkitAuthToken + '\'' +
            ", userDeviceId='" + userDeviceId + '\'' +
            ", utmParams=" + utmParams +
            ", appVersionName='" + appVersionName + '\'' +
            ", appVersionCode=" + appVersionCode +
            ", notificationToken='" + notificationToken + '\'' +
            ", cashNotificationToken='" + cashNotificationToken + '\'' +
            ", trueProfile=" + trueProfile +
            '}';
    }
}
