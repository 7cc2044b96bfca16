/*
 * Serializable leaderboard row: a user's rank, score, name, id and profile image, a self flag, and
 * a reward described by type, amount, description and image. All values arrive through setters;
 * nothing here computes rank, score or reward.
 */
package com.dornetec.pojos;

import com.dornetec.enums.RewardType;

import java.io.Serializable;

public class LeaderBoardUser implements Serializable {

    /**
     * A boxed Double, so unlike rank and score it can be null when unset.
     */
    private Double amount;
    private String description;
    private String name;
    /**
     * rank and score are ints that read as 0 until set, so an unfilled row looks like rank 0 with
     * score 0 rather than missing.
     */
    private int rank;
    private String rewardImageUrl;
    private RewardType rewardType;
    private int score;
    /**
     * Exposed through isSelf rather than getSelf, so JavaBean-based mappers such as Jackson name
     * the property self.
     */
    private boolean self;
    private String userId;
    private String userProfileImageUrl;


    public Double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public String getRewardImageUrl() {
        return rewardImageUrl;
    }

    public RewardType getRewardType() {
        return rewardType;
    }

    public int getScore() {
        return score;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserProfileImageUrl() {
        return userProfileImageUrl;
    }

    public boolean isSelf() {
        return self;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRewardImageUrl(String rewardImageUrl) {
        this.rewardImageUrl = rewardImageUrl;
    }

    public void setRewardType(RewardType rewardType) {
        this.rewardType = rewardType;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserProfileImageUrl(String userProfileImageUrl) {
        this.userProfileImageUrl = userProfileImageUrl;
    }

    @Override
    public String toString() {
        // Lists all ten fields and quotes the string ones, so a null string prints as 'null'.
        return "LeaderBoardUser{" +
                "rank=" + rank +
                ", name='" + name + '\'' +
                ", score=" + score +
                ", amount=" + amount +
                ", userId='" + userId + '\'' +
                ", self=" + self +
                ", userProfileImageUrl='" + userProfileImageUrl + '\'' +
                ", description='" + description + '\'' +
                ", rewardType=" + rewardType +
                ", rewardImageUrl='" + rewardImageUrl + '\'' +
                '}';
    }
}
