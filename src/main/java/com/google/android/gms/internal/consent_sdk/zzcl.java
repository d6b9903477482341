/*
 * Mutable aggregate of optional strings, a Boolean and nested zzck, zzch, zzcj and zzcf holders,
 * plus a map and a list.
 */
package com.google.android.gms.internal.consent_sdk;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class zzcl {
    @Nullable
    public zzck OooO = null;
    @Nullable
    public String OooO00o = null;
    @Nullable
    public String OooO0O0 = null;
    @Nullable
    public zzch OooO0OO = null;
    @Nullable
    public String OooO0Oo = null;
    @Nullable
    public Boolean OooO0o0 = null;
    @Nullable
    public zzcj OooO0oO = null;
    @Nullable
    public zzcf OooO0oo = null;
    /**
     * The default map and list are immutable empties, so assign new collections before inserting.
     */
    public Map OooO0o = Collections.emptyMap();
    public List OooOO0 = Collections.emptyList();
}
