/*
 * Holds three optional strings, each null until a caller assigns it.
 */
package com.google.android.gms.internal.consent_sdk;

import androidx.annotation.Nullable;

public final class zzcf {
    @Nullable
    public String OooO00o = null;
    @Nullable
    public String OooO0O0 = null;
    @Nullable
    public String OooO0OO = null;
}
