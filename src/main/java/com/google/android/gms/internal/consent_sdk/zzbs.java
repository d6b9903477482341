/*
 * Immutable pair of strings in which the first value may be null and the second is declared
 * non-null.
 */
package com.google.android.gms.internal.consent_sdk;

import androidx.annotation.Nullable;

public final class zzbs {
  @Nullable public final String OooO00o;
  public final String OooO0O0;

  public zzbs(@Nullable String key, String value) {
    this.OooO00o = key;
    this.OooO0O0 = value;
  }
}
