/*
 * Serializable description of one contest: schedule, country, prize and fee amounts, item details,
 * participation counts, status strings and orientation. All fields use plain accessors with no
 * validation or derived values. contestItemType is the only field given a non-default starting
 * value. Ids and money amounts use boxed types, so they can be null, while the primitive counts
 * and flags fall back to 0 or false.
 */
package com.dornetec.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dornetec.enums.ContestItemType;
import com.dornetec.enums.ContestType;

import java.io.Serializable;
import java.util.Date;

public class Contest implements Serializable {
  /**
   * Starts as LIVECONTEST, so a contest built without this value still has a type; the setter can
   * still replace it with null.
   */
  private ContestItemType contestItemType = ContestItemType.LIVECONTEST;
  /**
   * Status values are free strings, not enums, so comparisons must match the exact text supplied.
   */
  private String contestStatus;
  private ContestType contestType;
  private Country country;
  /**
   * Dates are stored and returned by reference, so changing a Date obtained from a getter changes
   * this contest too.
   */
  private Date endDate;
  private String gamePlayTutorialUrl;
  /**
   * Boxed Long: null when unset, and unboxing it into a long then throws NullPointerException.
   */
  private Long id;
  private String imageUrl;
  /**
   * With this annotation, Jackson maps the field under its own name, isPortrait, while the boolean
   * getter isPortrait() and setPortrait follow bean naming for a property called portrait.
   */
  @JsonProperty
  private boolean isPortrait;
  private String itemCode;
  /**
   * Reads 0 until set.
   */
  private int itemCount;
  private String itemUrl;
  /**
   * Primitive flag, so a contest that was never marked reads as not joined.
   */
  private boolean joined;
  /**
   * joiningFee, totalPrizeMoney and totalWinners are boxed too and follow the same null rule on
   * unboxing.
   */
  private Double joiningFee;
  /**
   * maxParticipants and playingUsersCount are separate ints, and no check ties one to the other.
   */
  private int maxParticipants;
  private String name;
  private int playingUsersCount;
  private Date startDate;
  private Double totalPrizeMoney;
  private Long totalWinners;
  private String winnerDeclarationStatus;
  
  
  public ContestItemType getContestItemType() {
    return contestItemType;
  }
  
  public String getContestStatus() {
    return contestStatus;
  }
  
  public ContestType getContestType() {
    return contestType;
  }
  
  public Country getCountry() {
    return country;
  }
  
  public Date getEndDate() {
    return endDate;
  }
  
  public String getGamePlayTutorialUrl() {
    return gamePlayTutorialUrl;
  }
  
  public Long getId() {
    return id;
  }
  
  public String getImageUrl() {
    return imageUrl;
  }
  
  public String getItemCode() {
    return itemCode;
  }
  
  public int getItemCount() {
    return itemCount;
  }
  
  public String getItemUrl() {
    return itemUrl;
  }
  
  public Double getJoiningFee() {
    return joiningFee;
  }
  
  public int getMaxParticipants() {
    return maxParticipants;
  }
  
  public String getName() {
    return name;
  }
  
  public int getPlayingUsersCount() {
    return playingUsersCount;
  }
  
  public Date getStartDate() {
    return startDate;
  }
  
  public Double getTotalPrizeMoney() {
    return totalPrizeMoney;
  }
  
  public Long getTotalWinners() {
    return totalWinners;
  }
  
  public String getWinnerDeclarationStatus() {
    return winnerDeclarationStatus;
  }
  
  public boolean isJoined() {
    return joined;
  }
  
  public boolean isPortrait() {
    return isPortrait;
  }
  
  public void setContestItemType(final ContestItemType contestItemType) {
    this.contestItemType = contestItemType;
  }
  
  public void setContestStatus(final String contestStatus) {
    this.contestStatus = contestStatus;
  }
  
  public void setContestType(final ContestType contestType) {
    this.contestType = contestType;
  }
  
  public void setCountry(final Country country) {
    this.country = country;
  }
  
  public void setEndDate(final Date endDate) {
    this.endDate = endDate;
  }
  
  public void setGamePlayTutorialUrl(final String gamePlayTutorialUrl) {
    this.gamePlayTutorialUrl = gamePlayTutorialUrl;
  }
  
  public void setId(final Long id) {
    this.id = id;
  }
  
  public void setImageUrl(final String imageUrl) {
    this.imageUrl = imageUrl;
  }
  
  public void setItemCode(final String itemCode) {
    this.itemCode = itemCode;
  }
  
  public void setItemCount(final int itemCount) {
    this.itemCount = itemCount;
  }
  
  public void setItemUrl(final String itemUrl) {
    this.itemUrl = itemUrl;
  }
  
  public void setJoined(final boolean joined) {
    this.joined = joined;
  }
  
  public void setJoiningFee(final Double joiningFee) {
    this.joiningFee = joiningFee;
  }
  
  public void setMaxParticipants(final int maxParticipants) {
    this.maxParticipants = maxParticipants;
  }
  
  public void setName(final String name) {
    this.name = name;
  }
  
  public void setPlayingUsersCount(final int playingUsersCount) {
    this.playingUsersCount = playingUsersCount;
  }
  
  public void setPortrait(final boolean portrait) {
    isPortrait = portrait;
  }
  
  public void setStartDate(final Date startDate) {
    this.startDate = startDate;
  }
  
  public void setTotalPrizeMoney(final Double totalPrizeMoney) {
    this.totalPrizeMoney = totalPrizeMoney;
  }
  
  public void setTotalWinners(final Long totalWinners) {
    this.totalWinners = totalWinners;
  }
  
  public void setWinnerDeclarationStatus(final String winnerDeclarationStatus) {
    this.winnerDeclarationStatus = winnerDeclarationStatus;
  }
  
  @Override
  public String toString() {
    // Prints every field except maxParticipants, with String values in single quotes, so an absent
    // name shows as 'null'.
    return "Contest{" +
            "id=" + id +
            ", name='" + name + '\'' +
            ", startDate=" + startDate +
            ", endDate=" + endDate +
            ", country=" + country +
            ", imageUrl='" + imageUrl + '\'' +
            ", totalPrizeMoney=" + totalPrizeMoney +
            ", itemCode='" + itemCode + '\'' +
            ", itemUrl='" + itemUrl + '\'' +
            ", totalWinners=" + totalWinners +
            ", joiningFee=" + joiningFee +
            ", contestStatus='" + contestStatus + '\'' +
            ", winnerDeclarationStatus='" + winnerDeclarationStatus + '\'' +
            ", playingUsersCount=" + playingUsersCount +
            ", contestItemType=" + contestItemType +
            ", contestType=" + contestType +
            ", joined=" + joined +
            ", itemCount=" + itemCount +
            ", gamePlayTutorialUrl='" + gamePlayTutorialUrl + '\'' +
            ", isPortrait=" + isPortrait +
            '}';
  }
}
