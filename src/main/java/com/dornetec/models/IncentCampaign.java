/*
 * Plain record of one incentive campaign: its app, type, priority, country, links, description
 * text, reward amount, reward lives and retention duration, all set and read through simple
 * accessors. Unlike the other model classes here, it does not implement Serializable, so Java
 * serialization of it throws NotSerializableException. With no toString override, it prints as the
 * default Object text.
 */
package com.dornetec.models;

public class IncentCampaign {
    private String actionText;
    private String appId;
    
    /**
     * Package-private, so classes in com.dornetec.models can assign it directly without
     * setCampaignPriority.
     */
    CampaignPriority campaignPriority;
    
    /**
     * campaignType and campaignPriority are enum references that stay null until set.
     */
    private CampaignType campaignType;
    private String campaignUrl;
    private Country country;
    private String description;
    private String iconUrl;
    /**
     * Primitive long, so an unset id reads 0; with no equals or hashCode, matching campaigns must
     * compare ids explicitly.
     */
    private long id;
    /**
     * The reward amount is a double, while incentiveLives is kept as a String that this class
     * never parses, so callers must convert it before doing arithmetic.
     */
    private double incentiveAmount;
    private String incentiveLives;
    private String name;
    /**
     * Plain int with no unit conversion, defaulting to 0.
     */
    private int retentionDuration;
    
    public String getActionText() {
        return actionText;
    }
    
    public String getAppId() {
        return appId;
    }
    
    public CampaignPriority getCampaignPriority() {
        return campaignPriority;
    }
    
    public CampaignType getCampaignType() {
        return campaignType;
    }
    
    public String getCampaignUrl() {
        return campaignUrl;
    }
    
    public Country getCountry() {
        return country;
    }
    
    public String getDescription() {
        return description;
    }
    
    public String getIconUrl() {
        return iconUrl;
    }
    
    public long getId() {
        return id;
    }
    
    public double getIncentiveAmount() {
        return incentiveAmount;
    }
    
    public String getIncentiveLives() {
        return incentiveLives;
    }
    
    public String getName() {
        return name;
    }
    
    public int getRetentionDuration() {
        return retentionDuration;
    }
    
    public void setActionText(final String actionText) {
        this.actionText = actionText;
    }
    
    public void setAppId(final String appId) {
        this.appId = appId;
    }
    
    /**
     * Writes the same package-private field that classes in this package may also assign directly;
     * null is accepted.
     */
    public void setCampaignPriority(final CampaignPriority campaignPriority) {
        this.campaignPriority = campaignPriority;
    }
    
    public void setCampaignType(final CampaignType campaignType) {
        this.campaignType = campaignType;
    }
    
    public void setCampaignUrl(final String campaignUrl) {
        this.campaignUrl = campaignUrl;
    }
    
    public void setCountry(final Country country) {
        this.country = country;
    }
    
    public void setDescription(final String description) {
        this.description = description;
    }
    
    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }
    
    public void setId(final long id) {
        this.id = id;
    }
    
    public void setIncentiveAmount(final double incentiveAmount) {
        this.incentiveAmount = incentiveAmount;
    }
    
    public void setIncentiveLives(final String incentiveLives) {
        this.incentiveLives = incentiveLives;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    public void setRetentionDuration(final int retentionDuration) {
        this.retentionDuration = retentionDuration;
    }
}
