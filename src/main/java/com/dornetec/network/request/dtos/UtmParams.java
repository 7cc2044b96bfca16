/*
 * Holds five campaign tracking strings (source, medium, campaign, term and content) as mutable
 * fields, with getters and setters that keep the underscore names. It is the type of
 * LoginRequestDto's utmParams field and, like that class, implements Serializable. It declares no
 * toString, so printing it shows only the class name and hash code.
 */
package com.dornetec.network.request.dtos;

public class UtmParams implements java.io.Serializable {

    private String utm_campaign;
    private String utm_content;
    private String utm_medium;
    private String utm_source;
    private String utm_term;

    public String getUtm_campaign() {
        return utm_campaign;
    }

    public String getUtm_content() {
        return utm_content;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public String getUtm_term() {
        return utm_term;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public void setUtm_content(String utm_content) {
        this.utm_content = utm_content;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public void setUtm_term(String utm_term) {
        this.utm_term = utm_term;
    }

}
