/*
 * Builds a new OooOOO0_2 on every zzb call. It pulls the application, a zzbz, a zze, a zzbe and a
 * zzaq from the injected suppliers, and gets a Handler and an OooOOO_2 from static factories. It
 * then passes all eight to the constructor in a fixed order.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.os.Handler;

public final class zzce implements zzth {
    public final zzti Oooo00o;
    public final zztg Oooo0;
    public final zztg Oooo0O0;
    public final zzap Oooo0OO;
    public final zztf Oooo0o0;
    public final zztg Oooo0o;

    /**
     * Only stores the six suppliers; none is called until zzb runs, so construction has no side
     * effects.
     */
    public zzce(final zzti applicationSupplier,
                final zztg settingsSupplier,
                final zztg clientSupplier,
                final zzap clockSupplier,
                final zztf preferencesSupplier,
                final zztg eventSupplier) {
        this.Oooo00o = applicationSupplier;
        this.Oooo0 = settingsSupplier;
        this.Oooo0O0 = clientSupplier;
        this.Oooo0OO = clockSupplier;
        this.Oooo0o0 = preferencesSupplier;
        this.Oooo0o = eventSupplier;
    }

    @Override
    public final OooOOO0_2 zzb() {
        // Each cast fails with ClassCastException if its supplier yields a different type, so the
        // suppliers must be wired in this exact order.
        final Application application = (Application) this.Oooo00o.zzb();
        final zzbz contextWrapper = (zzbz) this.Oooo0.zzb();
        final Handler mainHandler = zzav.OooO00o();
        final OooOOO_2 ioExecutor = zzax.OooO00o();
        final zze client = (zze) this.Oooo0O0.zzb();
        final zzao storageActionHandler = this.Oooo0OO.zzb();
        final zzbe info = (zzbe) this.Oooo0o0.zzb();
        final zzaq storageManager = (zzaq) this.Oooo0o.zzb();
        return new OooOOO0_2(application, contextWrapper, mainHandler, ioExecutor, client, storageActionHandler, info, storageManager);
    }
}
