/*
 * Describes one transaction as a mutable, serializable bean: a type, a numeric id, creation and
 * modification dates, separate main and promotional amounts, a description and an optional linked
 * GratificationRequest. Accessors only store and return fields, with no checks between them.
 */
package com.dornetec.models;

import com.dornetec.enums.TransactionType;
import com.dornetec.pojos.GratificationRequest;

import java.io.Serializable;
import java.util.Date;

public class TransactionResponse implements Serializable {
    private TransactionType transactionType;
    private long id;
    /**
     * Getters and setters pass the same Date object through, so a caller that changes a returned
     * or supplied Date also changes this record; the same holds for modificationDate.
     */
    private Date creationDate;
    private Date modificationDate;
    /**
     * The two amounts are independent doubles, and nothing here sums them or checks their sign.
     */
    private double mainAmount;
    private double promotionalAmount;
    private String description;
    /**
     * Java serialization of this object throws NotSerializableException when this field is
     * non-null and its class does not implement Serializable.
     */
    private GratificationRequest gratificationRequest;

    public Date getCreationDate() {
        return creationDate;
    }

    public String getDescription() {
        return description;
    }

    public GratificationRequest getGratificationRequest() {
        return gratificationRequest;
    }

    public long getId() {
        return id;
    }

    public double getMainAmount() {
        return mainAmount;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public double getPromotionalAmount() {
        return promotionalAmount;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGratificationRequest(GratificationRequest gratificationRequest) {
        this.gratificationRequest = gratificationRequest;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMainAmount(double mainAmount) {
        this.mainAmount = mainAmount;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public void setPromotionalAmount(double promotionalAmount) {
        this.promotionalAmount = promotionalAmount;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, which uses the JVM's default time zone, and the
        // nested request prints through its own toString.
        return "TransactionResponse{" +
                "id=" + id +
                ", creationDate=" + creationDate +
                ", modificationDate=" + modificationDate +
                ", transactionType=" + transactionType +
                ", mainAmount=" + mainAmount +
                ", promotionalAmount=" + promotionalAmount +
                ", description='" + description + '\'' +
                ", gratificationRequest=" + gratificationRequest +
                '}';
    }
}
