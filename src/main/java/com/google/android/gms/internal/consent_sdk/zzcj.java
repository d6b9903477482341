/*
 * Holds two optional Integers, an optional Double and a list. The default empty list is immutable,
 * so replace it rather than adding to it.
 */
package com.google.android.gms.internal.consent_sdk;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class zzcj {
    @Nullable
    public Integer OooO00o = null;
    @Nullable
    public Integer OooO0O0 = null;
    @Nullable
    public Double OooO0OO = null;
    public List OooO0Oo = Collections.emptyList();
}
