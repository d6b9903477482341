/*
 * A provider that creates a new zzaq from the application supplied by its zzti provider on each
 * zzb call.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzar implements zzth {

    public final zzti Oooo00o;

    public zzar(zzti applicationProvider) {
        this.Oooo00o = applicationProvider;
    }

    @Override
    public final Object zzb() {
        Application application = (Application) Oooo00o.zzb();
        return new zzaq(application);
    }
}
