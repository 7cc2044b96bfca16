/*
 * Serializable description of one prize slot in a contest: a slot label, prize, amount, reward
 * type, description and image URL, all nullable and set only through setters.
 */
package com.dornetec.pojos;

import com.dornetec.enums.RewardType;

import java.io.Serializable;

public class ContestWinningSlots implements Serializable {

    private Double amount;
    private String description;
    private String imageUrl;
    /**
     * amount and prize are separate boxed Doubles; neither is computed from the other, and either
     * stays null until set.
     */
    private Double prize;
    private RewardType rewardType;
    private String slot;

    public Double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getPrize() {
        return prize;
    }

    public RewardType getRewardType() {
        return rewardType;
    }

    public String getSlot() {
        return slot;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrize(Double prize) {
        this.prize = prize;
    }

    public void setRewardType(RewardType rewardType) {
        this.rewardType = rewardType;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    /**
     * Prints only slot and prize, so log lines hide amount, description, imageUrl and rewardType
     * even when they are set.
     */
    @Override
    public String toString() {
        return "ContestWinningSlots{" +
                "slot='" + slot + '\'' +
                ", prize=" + prize +
                '}';
    }
}
