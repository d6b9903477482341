/*
 * A provider that assembles a new zzao on each call from the application, the zzaq and zzl objects
 * from its providers, and the shared executor from zzax.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzap implements zzth {

    public final zzti Oooo00o;
    public final zztg Oooo0;
    public final zztg Oooo0O0;

    public zzap(zztg storageProvider,
                zztg firebaseProvider,
                zzti applicationProvider) {
        // The application provider comes last in the parameter list, so callers must pass the
        // storage provider, then the Firebase provider, then the application provider.
        this.Oooo00o = applicationProvider;
        this.Oooo0 = storageProvider;
        this.Oooo0O0 = firebaseProvider;
    }

    @Override
    public final zzao zzb() {
        Application application = (Application) Oooo00o.zzb();
        zzaq storage = (zzaq) Oooo0.zzb();
        zzl firebase = (zzl) Oooo0O0.zzb();
        OooOOO_2 executor = zzax.OooO00o();

        return new zzao(application, storage, firebase, executor);
    }
}
