/*
 * Collects a label and two flags through setters, then build creates a SignatureInfo, throwing
 * IllegalStateException if either flag was never set; the label may stay null.
 */
package app.sign;

import androidx.annotation.Nullable;

public final class SignatureInfoBuilder {

  public String label = null;
  @Nullable public Boolean allowTestKeys = null;
  @Nullable public Boolean isGoogleOrPlatformOnly = null;

  public void setLabel(String label) {
    this.label = label;
  }

  public void setAllowTestKeys(boolean allowTestKeys) {
    this.allowTestKeys = allowTestKeys;
  }

  /**
   * Through the setters this flag can only become true, never false.
   */
  public void setGoogleOrPlatformOnly() {
    this.isGoogleOrPlatformOnly = Boolean.TRUE;
  }

  public SignatureInfo build() {
    if (this.allowTestKeys == null) {
      throw new IllegalStateException("allowTestKeys must be set");
    }
    if (this.isGoogleOrPlatformOnly == null) {
      throw new IllegalStateException("isGoogleOrPlatformOnly must be set");
    }
    return new SignatureInfo(label, allowTestKeys, isGoogleOrPlatformOnly);
  }
}
