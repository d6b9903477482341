/*
 * Builds a new zzcr on each zzb call, wiring in the Application, the static OooOOO_2 held by zzcz
 * and a zzco from its supplier. The zzcr is created with keepHistory off.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzcs implements zzth
{
    public final zztg Oooo00o;
    public final zzti Oooo0;
    public final zztg Oooo0O0;
    
    public zzcs(final zztg adSupplier, final zztg contextSupplier, final zzti applicationSupplier) {
        this.Oooo00o = adSupplier;
        this.Oooo0 = applicationSupplier;
        this.Oooo0O0 = contextSupplier;
    }
    
    @Override
    public final Object zzb() {
        final zzad sdkSettings = (zzad)this.Oooo00o.zzb();
        final Application application = (Application)this.Oooo0.Oooo00o;
        final OooOOO_2 ioExecutor = zzcz.OooO0O0;
        zztj.OooO00o(ioExecutor);
        final zzco contextState = (zzco)this.Oooo0O0.zzb();
        // Passing false means this zzcr never copies events into its OooOO0o queue.
        return new zzcr(application, ioExecutor, contextState, false);
    }
}
