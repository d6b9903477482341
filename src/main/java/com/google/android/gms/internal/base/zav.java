package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

/** Features of the module install API. */
public final class zav {
  /**
   * A single entry: the moduleinstall feature at version 7.
   */
  public static final Feature[] OooO00o = {
    new Feature("moduleinstall", 7L),
  };
}
