/*
 * Creates one Feature named CLIENT_TELEMETRY at version 1 and exposes it both alone and as a
 * one-element array.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class zaf {
    public static final Feature OooO00o;
    public static final Feature[] OooO0O0;

    static {
        final Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        OooO0O0 = new Feature[] {feature};
        OooO00o = feature;
    }
}
