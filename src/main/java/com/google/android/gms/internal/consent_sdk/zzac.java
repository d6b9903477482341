/*
 * A provider that builds a new o0000O_2 on each zzb call from the zze, zzao, zzaq and zzcr objects
 * obtained from its four providers.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzac implements zzth {
    public final zztg Oooo00o;
    public final zzap Oooo0;
    public final zztg Oooo0O0;
    public final zztg Oooo0OO;


    public zzac(zztg configProvider,
                zzap actionHandlerProvider,
                zztg storageProvider,
                zztg cacheProvider) {
        this.Oooo00o = configProvider;
        this.Oooo0 = actionHandlerProvider;
        this.Oooo0O0 = storageProvider;
        this.Oooo0OO = cacheProvider;
    }

    @Override
    public final o0000O_2 zzb() {
        zze configStore = (zze) Oooo00o.zzb();
        zzao actionHandler = Oooo0.zzb();
        zzaq storageManager = (zzaq) Oooo0O0.zzb();
        zzcr preferenceManager = (zzcr) Oooo0OO.zzb();

        // Nothing is cached here, so each call returns a distinct object. Whether its inputs are
        // shared depends on the providers.
        return new o0000O_2(configStore, actionHandler, storageManager, preferenceManager);
    }
}
