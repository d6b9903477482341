/*
 * A provider that creates a new zzam from the application supplied by its zzti provider on every
 * zzb call.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzan implements zzth {

    public final zzti Oooo00o;

    public zzan(
            zzti applicationProvider) {
        this.Oooo00o = applicationProvider;
    }

    @Override
    public final Object zzb() {
        Application application = (Application) Oooo00o.zzb();
        return new zzam(application);
    }
}
