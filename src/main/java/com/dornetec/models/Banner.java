/*
 * Serializable record for one banner: an image URL, an action type with its path and metadata, a
 * display position and an id, all set and read through plain accessors.
 */
package com.dornetec.models;

import com.dornetec.enums.BannerAction;

import java.io.Serializable;

public class Banner implements Serializable {
    private String actionPath;
    private BannerAction bannerAction;
    private String bannerImageUrl;
    /**
     * Primitive int, so an unset order reads 0; nothing here sorts banners by it.
     */
    private int displayOrder;
    /**
     * There is no equals or hashCode override, so two Banner objects sharing this id still count
     * as different objects in sets and maps.
     */
    private long id;
    private String metaData;
    
    public String getActionPath() {
        return actionPath;
    }
    
    public BannerAction getBannerAction() {
        return bannerAction;
    }
    
    public String getBannerImageUrl() {
        return bannerImageUrl;
    }
    
    public int getDisplayOrder() {
        return displayOrder;
    }
    
    public long getId() {
        return id;
    }
    
    public String getMetaData() {
        return metaData;
    }
    
    public void setActionPath(final String actionPath) {
        this.actionPath = actionPath;
    }
    
    public void setBannerAction(final BannerAction bannerAction) {
        this.bannerAction = bannerAction;
    }
    
    public void setBannerImageUrl(final String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }
    
    public void setDisplayOrder(final int displayOrder) {
        this.displayOrder = displayOrder;
    }
    
    public void setId(final long id) {
        this.id = id;
    }
    
    public void setMetaData(final String metaData) {
        this.metaData = metaData;
    }
}
