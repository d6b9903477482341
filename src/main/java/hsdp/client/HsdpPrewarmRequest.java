/*
 * Immutable value object holding the arguments of one prewarm request: target package, referrer,
 * extra query parameters and an optional window token.
 */
package hsdp.client;

import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class HsdpPrewarmRequest extends PrewarmRequest2 {
  public final String targetPackageName;
  public final String referrer;
  public final Map<String, String> extraQueryParams;

  /** The window token. */
  public final @Nullable IBinder windowToken;

  /**
   * No argument is checked for null here; equals, hashCode and toString then dereference the first
   * three fields.
   */
  public HsdpPrewarmRequest(
          String targetPackageName,
          String referrer,
          Map<String, String> extraQueryParams,
          IBinder windowToken) {
    this.targetPackageName = targetPackageName;
    this.referrer = referrer;
    this.extraQueryParams = extraQueryParams;
    this.windowToken = windowToken;
  }

  @Override
  public @NonNull String getTargetPackageName() {
    return targetPackageName;
  }

  @Override
  public @NonNull String getReferrer() {
    return referrer;
  }

  @Override
  public @NonNull Map<String, String> getExtraQueryParams() {
    return extraQueryParams;
  }

  @Override
  public @Nullable IBinder getWindowToken() {
    return windowToken;
  }

  /**
   * Equality is by value against any PrewarmRequest2, not only this class, so two requests with
   * the same package, referrer, parameter map and token are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrewarmRequest2) {
      PrewarmRequest2 other = (PrewarmRequest2) o;
      return targetPackageName.equals(other.getTargetPackageName())
              && referrer.equals(other.getReferrer())
              && extraQueryParams.equals(other.getExtraQueryParams())
              && (windowToken == null ? other.getWindowToken() == null : windowToken.equals(other.getWindowToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step XORs one field's hash into the running value and then multiplies by 1000003, so
    // field order changes the result. A null windowToken XORs in 0, which leaves the value from
    // the first three fields unchanged. This stays consistent with equals.
    int hashCode = 1000003;
    hashCode = hashCode ^ targetPackageName.hashCode();
    hashCode = hashCode * 1000003;
    hashCode = hashCode ^ referrer.hashCode();
    hashCode = hashCode * 1000003;
    hashCode = hashCode ^ extraQueryParams.hashCode();
    hashCode = hashCode * 1000003;
    hashCode = hashCode ^ (windowToken == null ? 0 : windowToken.hashCode());
    return hashCode;
  }

  @Override
  public String toString() {
    // The label printed for targetPackageName is "targetAppPackageName".
    return "HsdpPrewarmRequest{"
            + "targetAppPackageName="
            + targetPackageName
            + ", referrer="
            + referrer
            + ", extraQueryParams="
            + extraQueryParams.toString()
            + ", windowToken="
            + windowToken
            + "}";
  }
}
