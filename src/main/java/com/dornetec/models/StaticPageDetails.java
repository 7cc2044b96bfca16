/*
 * Carries the texts of seven static pages as a mutable, serializable bean, one String per page.
 * Each has a plain getter and setter with no checks, so null or empty values are stored and
 * returned unchanged.
 */
package com.dornetec.models;

import java.io.Serializable;

public class StaticPageDetails implements Serializable {
    private String aboutus;
    private String faqs;
    /**
     * Field names mix underscore and camel styles, and each accessor copies the field's spelling,
     * so help_support is reached through getHelp_support and setHelp_support.
     */
    private String help_support;
    private String how_to_play;
    private String tnc;
    private String privacy_policy;
    private String refundPolicy;

    public String getAboutus() {
        return aboutus;
    }

    public String getFaqs() {
        return faqs;
    }

    public String getHelp_support() {
        return help_support;
    }

    public String getHow_to_play() {
        return how_to_play;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getRefundPolicy() {
        return refundPolicy;
    }

    public String getTnc() {
        return tnc;
    }

    public void setAboutus(String aboutus) {
        this.aboutus = aboutus;
    }

    public void setFaqs(String faqs) {
        this.faqs = faqs;
    }

    public void setHelp_support(String help_support) {
        this.help_support = help_support;
    }

    public void setHow_to_play(String how_to_play) {
        this.how_to_play = how_to_play;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public void setRefundPolicy(String refundPolicy) {
        this.refundPolicy = refundPolicy;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes without escaping, so a null field shows as
        // faqs='null', and quote marks inside a text are printed as they are.
        return "StaticPageDetails{" +
                "aboutus='" + aboutus + '\'' +
                ", faqs='" + faqs + '\'' +
                ", help_support='" + help_support + '\'' +
                ", how_to_play='" + how_to_play + '\'' +
                ", tnc='" + tnc + '\'' +
                ", privacy_policy='" + privacy_policy + '\'' +
                ", refundPolicy='" + refundPolicy + '\'' +
                '}';
    }
}
