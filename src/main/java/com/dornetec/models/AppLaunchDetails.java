/*
 * Groups the app's configuration sections: ad networks, blocked packages, general configuration,
 * gameplay, payment, static pages and version. Each section has a plain getter and setter, and
 * nothing is derived or validated. Every section starts null until its setter or a deserializer
 * fills it, so readers must null-check before drilling in.
 */
package com.dornetec.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dornetec.pojos.GamePlayConfig;

import java.io.Serializable;
import java.util.List;

public class AppLaunchDetails implements Serializable {

    private AdNetworkConfig adNetworkConfig;
    /**
     * The list form and the single-string form of blocked packages are independent fields, and
     * setting one never updates the other.
     */
    private List<String> blockPackageList;

    private String blockPackages;

    @Expose
    @SerializedName("configurationDetails")
    private ConfigurationDetails configurationDetails;

    private GamePlayConfig gamePlayConfig;
    private PaymentConfig paymentConfig;

    private StaticPageDetails staticPageUrls;
    private VersionDetails versionInfo;

    public AdNetworkConfig getAdNetworkConfig() {
        return adNetworkConfig;
    }

    public List<String> getBlockPackageList() {
        return blockPackageList;
    }

    public String getBlockPackages() {
        return blockPackages;
    }

    public ConfigurationDetails getConfigurationDetails() {
        return configurationDetails;
    }

    public GamePlayConfig getGamePlayConfig() {
        return gamePlayConfig;
    }

    public PaymentConfig getPaymentConfig() {
        return paymentConfig;
    }

    public StaticPageDetails getStaticPageUrls() {
        return staticPageUrls;
    }

    public VersionDetails getVersionInfo() {
        return versionInfo;
    }

    public void setAdNetworkConfig(final AdNetworkConfig adNetworkConfig) {
        this.adNetworkConfig = adNetworkConfig;
    }

    public void setBlockPackageList(final List<String> blockPackageList) {
        this.blockPackageList = blockPackageList;
    }

    public void setBlockPackages(final String blockPackages) {
        this.blockPackages = blockPackages;
    }

    public void setConfigurationDetails(final ConfigurationDetails configurationDetails) {
        this.configurationDetails = configurationDetails;
    }

    public void setGamePlayConfig(final GamePlayConfig gamePlayConfig) {
        this.gamePlayConfig = gamePlayConfig;
    }

    public void setPaymentConfig(final PaymentConfig paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    public void setStaticPageUrls(final StaticPageDetails staticPageUrls) {
        this.staticPageUrls = staticPageUrls;
    }

    public void setVersionInfo(final VersionDetails versionInfo) {
        this.versionInfo = versionInfo;
    }

    @Override
    public String toString() {
        // Lists every field in an order that differs from the declarations, and delegates nested
        // sections to their own toString; only blockPackages is quoted.
        return "AppLaunchDetails{" +
                "staticPageUrls=" + staticPageUrls +
                ", versionInfo=" + versionInfo +
                ", adNetworkConfig=" + adNetworkConfig +
                ", blockPackageList=" + blockPackageList +
                ", blockPackages='" + blockPackages + '\'' +
                ", gamePlayConfig=" + gamePlayConfig +
                ", configurationDetails=" + configurationDetails +
                ", paymentConfig=" + paymentConfig +
                '}';
    }
}
