/*
 * Holds an optional string and an int that starts at 1.
 */
package com.google.android.gms.internal.consent_sdk;

import androidx.annotation.Nullable;

public final class zzcm {
    @Nullable
    public String OooO00o = null;
    public int OooO0O0 = 1;
}
