/*
 * Serializable bag of app-wide values: ad switches and counts, several live counts, withdrawal
 * amounts, referral texts and links, and share and display flags. Fields are filled through
 * setters or deserialization and read back through getters, with no validation. Six fields carry
 * Gson @Expose with an explicit @SerializedName matching their own names, and the other twelve
 * rely on default field-name mapping. toString prints all eighteen instance fields.
 */
package com.dornetec.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigurationDetails implements Serializable {
    /**
     * A fixed UID stops Java serialization from deriving one from the class shape, so adding a
     * field later still reads older streams, with the new field left at its default.
     */
    private static final long serialVersionUID = -783263128318711063L;
    /**
     * Static accessor that returns the fixed UID and does not depend on any instance.
     */
    public static long getSerialVersionUID(){
        return serialVersionUID;
    }

    @Expose
    @SerializedName("exitAppAd")
    private boolean exitAppAd;

    @Expose
    @SerializedName("exitGameAd")
    private boolean exitGameAd;

    /**
     * Plain int: a missing key leaves it at 0, and nothing here rejects zero or negative values.
     */
    @Expose
    @SerializedName("gameCountForAd")
    private int gameCountForAd;

    @Expose
    @SerializedName("inviteLiveCount")
    private int inviteLiveCount;

    @Expose
    @SerializedName("lowLiveCount")
    private int lowLiveCount;

    @Expose
    @SerializedName("rewardedVideoLiveCount")
    private int rewardedVideoLiveCount;

    /**
     * These twelve fields have no annotations, so a default Gson maps each one by its exact field
     * name.
     */
    private int googleAccountSyncLiveCount;
    /**
     * Kept exactly as received, with no rounding and no check that it is positive.
     */
    private double minWithdrawAmount;
    private boolean monetaryReferral;
    /**
     * The referral strings and links start as null when absent, while the numeric and boolean
     * fields start at 0 or false.
     */
    private String referralHeading;
    private String referralLink;
    private double referralMaxAmount;
    private String referralText;
    private String referralTextShare;
    /**
     * Stored as given with no bound; any rounding for display has to happen in the caller.
     */
    private double serviceCharge;
    private String shareLink;
    private boolean showPlayerCount;
    /**
     * inviteeLiveCount and inviteLiveCount differ by one letter but are separate values with
     * separate accessors; picking the wrong getter still compiles.
     */
    private int inviteeLiveCount;


    public int getGameCountForAd() {
        return gameCountForAd;
    }

    public int getGoogleAccountSyncLiveCount() {
        return googleAccountSyncLiveCount;
    }

    public int getInviteLiveCount() {
        return inviteLiveCount;
    }

    public int getInviteeLiveCount() {
        return inviteeLiveCount;
    }

    public int getLowLiveCount() {
        return lowLiveCount;
    }

    public double getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public String getReferralHeading() {
        return referralHeading;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public double getReferralMaxAmount() {
        return referralMaxAmount;
    }

    public String getReferralText() {
        return referralText;
    }

    public String getReferralTextShare() {
        return referralTextShare;
    }

    public int getRewardedVideoLiveCount() {
        return rewardedVideoLiveCount;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public String getShareLink() {
        return shareLink;
    }

    public boolean isExitAppAd() {
        return exitAppAd;
    }

    public boolean isExitGameAd() {
        return exitGameAd;
    }

    public boolean isMonetaryReferral() {
        return monetaryReferral;
    }

    public boolean isShowPlayerCount() {
        return showPlayerCount;
    }

    public void setExitAppAd(final boolean exitAppAd) {
        this.exitAppAd = exitAppAd;
    }

    public void setExitGameAd(final boolean exitGameAd) {
        this.exitGameAd = exitGameAd;
    }

    public void setGameCountForAd(final int gameCountForAd) {
        this.gameCountForAd = gameCountForAd;
    }

    public void setGoogleAccountSyncLiveCount(final int googleAccountSyncLiveCount) {
        this.googleAccountSyncLiveCount = googleAccountSyncLiveCount;
    }

    public void setInviteLiveCount(final int inviteLiveCount) {
        this.inviteLiveCount = inviteLiveCount;
    }

    public void setInviteeLiveCount(final int inviteeLiveCount) {
        this.inviteeLiveCount = inviteeLiveCount;
    }

    public void setLowLiveCount(final int lowLiveCount) {
        this.lowLiveCount = lowLiveCount;
    }

    public void setMinWithdrawAmount(final double minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public void setMonetaryReferral(final boolean monetaryReferral) {
        this.monetaryReferral = monetaryReferral;
    }

    public void setReferralHeading(final String referralHeading) {
        this.referralHeading = referralHeading;
    }

    public void setReferralLink(final String referralLink) {
        this.referralLink = referralLink;
    }

    public void setReferralMaxAmount(final double referralMaxAmount) {
        this.referralMaxAmount = referralMaxAmount;
    }

    public void setReferralText(final String referralText) {
        this.referralText = referralText;
    }

    public void setReferralTextShare(final String referralTextShare) {
        this.referralTextShare = referralTextShare;
    }

    public void setRewardedVideoLiveCount(final int rewardedVideoLiveCount) {
        this.rewardedVideoLiveCount = rewardedVideoLiveCount;
    }

    public void setServiceCharge(final double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setShareLink(final String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShowPlayerCount(final boolean showPlayerCount) {
        this.showPlayerCount = showPlayerCount;
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes, so an unset one prints as 'null' and an
        // empty one as ''.
        return "ConfigurationDetails{" +
                "exitAppAd=" + exitAppAd +
                ", exitGameAd=" + exitGameAd +
                ", gameCountForAd=" + gameCountForAd +
                ", inviteLiveCount=" + inviteLiveCount +
                ", lowLiveCount=" + lowLiveCount +
                ", rewardedVideoLiveCount=" + rewardedVideoLiveCount +
                ", minWithdrawAmount=" + minWithdrawAmount +
                ", referralMaxAmount=" + referralMaxAmount +
                ", referralText='" + referralText + '\'' +
                ", referralTextShare='" + referralTextShare + '\'' +
                ", monetaryReferral=" + monetaryReferral +
                ", referralHeading='" + referralHeading + '\'' +
                ", shareLink='" + shareLink + '\'' +
                ", referralLink='" + referralLink + '\'' +
                ", inviteeLiveCount=" + inviteeLiveCount +
                ", googleAccountSyncLiveCount=" + googleAccountSyncLiveCount +
                ", showPlayerCount=" + showPlayerCount +
                ", serviceCharge=" + serviceCharge +
                '}';
    }
}
