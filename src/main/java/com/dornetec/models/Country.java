/*
 * Serializable country record with dialing, currency and phone-length fields, ordered for sorting
 * with India first and the rest by name.
 */
package com.dornetec.models;

import java.io.Serializable;

public class Country implements Serializable, Comparable<Country> {
  private String countryCode;
  private String countryName;
  private String currencyCode;
  private String dialingCode;
  /**
   * The min and max lengths are independent ints, and nothing here ensures that min does not
   * exceed max.
   */
  private int phoneNumberMaxLength;
  private int phoneNumberMinLength;
  
  public String getCountryCode() {
    return countryCode;
  }
  
  public String getCountryName() {
    return countryName;
  }
  
  public String getCurrencyCode() {
    return currencyCode;
  }
  
  public String getDialingCode() {
    return dialingCode;
  }
  
  public int getPhoneNumberMaxLength() {
    return phoneNumberMaxLength;
  }
  
  public int getPhoneNumberMinLength() {
    return phoneNumberMinLength;
  }
  
  public void setCountryCode(final String countryCode) {
    this.countryCode = countryCode;
  }
  
  public void setCountryName(final String countryName) {
    this.countryName = countryName;
  }
  
  public void setCurrencyCode(final String currencyCode) {
    this.currencyCode = currencyCode;
  }
  
  public void setDialingCode(final String dialingCode) {
    this.dialingCode = dialingCode;
  }
  
  public void setPhoneNumberMaxLength(final int phoneNumberMaxLength) {
    this.phoneNumberMaxLength = phoneNumberMaxLength;
  }
  
  public void setPhoneNumberMinLength(final int phoneNumberMinLength) {
    this.phoneNumberMinLength = phoneNumberMinLength;
  }
  
  /**
   * India, matched ignoring case, sorts before any other country, and two Indias compare as equal;
   * for example, Nepal, india, Bhutan sorts to india, Bhutan, Nepal.
   */
  @Override
  public int compareTo(final Country o) {
    if (this.countryName.equalsIgnoreCase("India"))
      return o.countryName.equalsIgnoreCase("India") ? 0 : -1;
    else if (o.countryName.equalsIgnoreCase("India"))
      return 1;
    
    // Unlike the India check, this comparison is case-sensitive, so bhutan sorts after Nepal; a
    // null countryName on either side throws NullPointerException.
    return this.countryName.compareTo(o.countryName);
  }
}
