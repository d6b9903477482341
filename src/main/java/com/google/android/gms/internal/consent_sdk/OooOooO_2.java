/*
 * Creates three distinct instances of a zzqp and o0OOO0o_2 type. Its zzc answers false for every
 * class, and its zzb always throws IllegalStateException.
 */
package com.google.android.gms.internal.consent_sdk;

public final class OooOooO_2 implements zzqp, o0OOO0o_2 {
    public static final OooOooO_2 OooO00o;
    public static final OooOooO_2 OooO0O0;
    public static final OooOooO_2 OooO0OO;

    static {
        OooO00o = new OooOooO_2();
        OooO0O0 = new OooOooO_2();
        OooO0OO = new OooOooO_2();
    }

    @Override
    public o0ooOoO_2 zzb(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean zzc(Class cls) {
        return false;
    }
}
