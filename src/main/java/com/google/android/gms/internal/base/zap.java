package com.google.android.gms.internal.base;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Flags that vary by SDK availability.
 */
public final class zap {
  // FLAG_MUTABLE on API 31 and later, otherwise no flag.
  public static final int OooO00o =
      (Build.VERSION.SDK_INT >= 31) ? PendingIntent.FLAG_MUTABLE : 0;
}
