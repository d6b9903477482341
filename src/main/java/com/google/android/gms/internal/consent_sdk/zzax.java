/*
 * Follows the same pattern for the executor in zzcz.OooO0O0: the static method and zzb both return
 * that shared object after zztj.OooO00o.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzax implements zzth {

    public static OooOOO_2 OooO00o() {
        OooOOO_2 executor = zzcz.OooO0O0;
        zztj.OooO00o(executor);
        return executor;
    }


    @Override
    public final Object zzb() {
        OooOOO_2 executor = zzcz.OooO0O0;
        zztj.OooO00o(executor);
        return executor;
    }
}
