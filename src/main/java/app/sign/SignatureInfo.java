/*
 * Holds a label and two final flags, built by SignatureInfoBuilder after it checks that both flags
 * were set.
 */
package app.sign;

public final class SignatureInfo {

  public final String label;
  public final boolean allowTestKeys;
  public final boolean isGoogleOrPlatformOnly;

  public SignatureInfo(String label, boolean allowTestKeys, boolean isGoogleOrPlatformOnly) {
    this.label = label;
    this.allowTestKeys = allowTestKeys;
    this.isGoogleOrPlatformOnly = isGoogleOrPlatformOnly;
  }
}
