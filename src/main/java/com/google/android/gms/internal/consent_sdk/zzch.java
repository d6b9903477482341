/*
 * Holds an optional string and an optional Integer, plus an int defaulting to 1.
 */
package com.google.android.gms.internal.consent_sdk;

import androidx.annotation.Nullable;

public final class zzch {
    @Nullable
    public String OooO00o = null;
    @Nullable
    public Integer OooO0O0 = null;
    public int OooO0OO = 1;
}
