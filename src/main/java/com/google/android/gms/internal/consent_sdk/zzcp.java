/*
 * On every zzb call, fetches the Application from its supplier and wraps it in a new zzco, so each
 * call gets its own zzco.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzcp implements zzth {
    public final zzti Oooo00o;

    public zzcp(final zzti applicationSupplier) {
        this.Oooo00o = applicationSupplier;
    }

    @Override
    public final Object zzb() {
        final Application application = (Application) this.Oooo00o.zzb();
        return new zzco(application);
    }
}
