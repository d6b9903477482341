package hsdp.client;

import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Prewarm request values. HsdpPrewarmRequest treats any implementation with the same four values
 * as equal.
 */
public abstract class PrewarmRequest2 {
  /** Returns the target app's package name. */
  public abstract @NonNull String getTargetPackageName();

  /** Returns the referrer. */
  public abstract @NonNull String getReferrer();

  /** Returns the extra query params. */
  public abstract @NonNull Map<String, String> getExtraQueryParams();

  /** Returns the window token. */
  public abstract @Nullable IBinder getWindowToken();
}
