package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

/**
 * Caches application and device details attached to consent log events
 */
public final class zzco {
    /**
     * These start null, are filled on first use by zzcr.OooO00o, and are reused afterwards.
     */
    public zzha OooO0O0;
    public zzgw OooO0Oo;
    public zzgt OooO0OO = null;
    public String OooO0o0 = null;
    public final Application OooO00o;

    public zzco(final Application application) {
        this.OooO00o = application;
    }
}
