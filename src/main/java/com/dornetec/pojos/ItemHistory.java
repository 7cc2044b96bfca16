/*
 * Jackson binding for one item-history record: counts, types, ids, a description, two blocked
 * flags and a transaction time, plus a map for any JSON property not declared here. Named
 * properties bind through matching @JsonProperty getters and setters. On reading, unknown keys go
 * through setAdditionalProperty into the map. On writing, getAdditionalProperties emits that map's
 * entries as top-level properties next to the named ones.
 */
package com.dornetec.pojos;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ItemHistory {

    /**
     * blocked and isBlocked bind to two separate JSON keys and are stored independently; neither
     * is derived from the other, so a record may carry one, both or neither, and their values need
     * not match.
     */
    @JsonProperty("blocked")
    private Boolean blocked;
    @JsonProperty("description")
    private String description;
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("isBlocked")
    private Boolean isBlocked;
    @JsonProperty("itemCount")
    private Integer itemCount;
    @JsonProperty("itemSubTransactionType")
    private String itemSubTransactionType;
    @JsonProperty("itemType")
    private String itemType;
    /**
     * Read and written as a number of epoch milliseconds rather than as a formatted string; for
     * example, 1500 in the JSON becomes a Date 1.5 seconds after the epoch. The JSON name
     * transactionDate comes from the getter and setter.
     */
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date transactionDate;
    @JsonProperty("transactionId")
    private String transactionId;
    @JsonProperty("transactionType")
    private String transactionType;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("blocked")
    public Boolean getBlocked() {
        return blocked;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("isBlocked")
    public Boolean getIsBlocked() {
        return isBlocked;
    }

    @JsonProperty("itemCount")
    public Integer getItemCount() {
        return itemCount;
    }

    @JsonProperty("itemSubTransactionType")
    public String getItemSubTransactionType() {
        return itemSubTransactionType;
    }

    @JsonProperty("itemType")
    public String getItemType() {
        return itemType;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    @JsonProperty("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @JsonProperty("transactionType")
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Replaces the map wholesale and drops any extras collected so far; the map passed in must not
     * be null, since setAdditionalProperty puts into it directly.
     */
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("blocked")
    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("id")
    public void setId(Integer id) {
        this.id = id;
    }

    @JsonProperty("isBlocked")
    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    @JsonProperty("itemCount")
    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    @JsonProperty("itemSubTransactionType")
    public void setItemSubTransactionType(String itemSubTransactionType) {
        this.itemSubTransactionType = itemSubTransactionType;
    }

    @JsonProperty("itemType")
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    @JsonProperty("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JsonProperty("transactionType")
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Includes every field, with the extras map last, so the output grows with each unknown key
     * received.
     */
    @Override
    public String toString() {
        return "ItemHistory{" +
                "isBlocked=" + isBlocked +
                ", id=" + id +
                ", itemCount=" + itemCount +
                ", transactionType='" + transactionType + '\'' +
                ", itemType='" + itemType + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", itemSubTransactionType='" + itemSubTransactionType + '\'' +
                ", description='" + description + '\'' +
                ", blocked=" + blocked +
                ", transactionDate=" + transactionDate +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
