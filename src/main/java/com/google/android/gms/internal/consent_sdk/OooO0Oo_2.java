package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

/**
 * The consent SDK's component as its copied graph (zza, OooO0o_2) names it: it holds the providers
 * that graph is wired from. The app asks for consent through the UMP stand-in, so nothing takes
 * its parts; only the application provider is filled and the parts answer null.
 */
public final class OooO0Oo_2 extends zza {
    public final zzti OooO0OO;
    public zztg OooO0Oo;
    public zztg OooO0o0;
    public zztg OooO0oO;
    public zzap OooO0oo;
    public zztg OooO;

    public OooO0Oo_2(Application application) {
        OooO0OO = new zzti(application);
    }

    @Override
    public zzj OooO0O0() {
        return null;
    }

    @Override
    public zzbq OooO0OO() {
        return null;
    }

    @Override
    public zzcr OooO0Oo() {
        return null;
    }
}
