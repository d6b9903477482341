/*
 * Holds four optional Integers, each null until set, so unset differs from an explicit zero.
 */
package com.google.android.gms.internal.consent_sdk;

import androidx.annotation.Nullable;

public final class zzci {
    @Nullable
    public Integer OooO00o = null;
    @Nullable
    public Integer OooO0O0 = null;
    @Nullable
    public Integer OooO0OO = null;
    @Nullable
    public Integer OooO0Oo = null;
}
