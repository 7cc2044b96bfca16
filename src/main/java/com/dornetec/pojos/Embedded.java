/*
 * Jackson binding for an embedded content section: a list of item histories, a list of billing
 * transaction details, and a catch-all map for any other JSON property. On reading, unrecognised
 * keys reach setAdditionalProperty. On writing, getAdditionalProperties merges the map's entries
 * back in as ordinary top-level properties.
 */
package com.dornetec.pojos;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Embedded implements Serializable
{

    /**
     * Starts null and stays null when the key is absent from the JSON, so callers must check
     * before iterating; the same holds for billingTransactionDetails.
     */
    @JsonProperty("itemHistories")
    private List<ItemHistory> itemHistories = null;
    @JsonProperty("billingTransactionDetails")
    private List<TransactionResponseDTO> billingTransactionDetails = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        return this.additionalProperties;
    }

    @JsonProperty("billingTransactionDetails")
    public List<TransactionResponseDTO> getBillingTransactionDetails() {
        return billingTransactionDetails;
    }

    @JsonProperty("itemHistories")
    public List<ItemHistory> getItemHistories()
    {
        return itemHistories;
    }

    /**
     * A repeated key overwrites the earlier value, since the map is a HashMap.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("billingTransactionDetails")
    public void setBillingTransactionDetails(List<TransactionResponseDTO> billingTransactionDetails)
    {
        this.billingTransactionDetails = billingTransactionDetails;
    }

    @JsonProperty("itemHistories")
    public void setItemHistories(List<ItemHistory> itemHistories)
    {
        this.itemHistories = itemHistories;
    }

    @Override
    public String toString() {
        return "Embedded{" +
                "itemHistories=" + itemHistories +
                ", billingTransactionDetails=" + billingTransactionDetails +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
