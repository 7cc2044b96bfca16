/*
 * Serializable holder for four on/off switches, one per ad network, set and read through plain
 * accessors with no cross-checks between them.
 */
package com.dornetec.models;

public class AdNetworkConfig implements java.io.Serializable {
  /**
   * Each flag defaults to false, so an instance whose setters never ran reports every network as
   * disabled.
   */
  private boolean facebookEnabled;
  private boolean googleEnabled;
  private boolean mintegralEnabled;
  private boolean unityEnabled;

  public boolean isFacebookEnabled() {
    return facebookEnabled;
  }

  public boolean isGoogleEnabled() {
    return googleEnabled;
  }

  public boolean isMintegralEnabled() {
    return mintegralEnabled;
  }

  public boolean isUnityEnabled() {
    return unityEnabled;
  }

  public void setFacebookEnabled(final boolean facebookEnabled) {
    this.facebookEnabled = facebookEnabled;
  }

  public void setGoogleEnabled(final boolean googleEnabled) {
    this.googleEnabled = googleEnabled;
  }

  public void setMintegralEnabled(final boolean mintegralEnabled) {
    this.mintegralEnabled = mintegralEnabled;
  }

  public void setUnityEnabled(final boolean unityEnabled) {
    this.unityEnabled = unityEnabled;
  }

  @Override
  public String toString() {
    // Prints all four flags in declaration order.
    return "AdNetworkConfig{" +
            "facebookEnabled=" + facebookEnabled +
            ", googleEnabled=" + googleEnabled +
            ", mintegralEnabled=" + mintegralEnabled +
            ", unityEnabled=" + unityEnabled +
            '}';
  }
}
