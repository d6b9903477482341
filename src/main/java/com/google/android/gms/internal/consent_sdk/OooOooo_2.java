/*
 * Creates three distinct instances of a zzqp type that declares no members of its own.
 */
package com.google.android.gms.internal.consent_sdk;

public final class OooOooo_2 implements zzqp {
    public static final OooOooo_2 OooO00o;
    public static final OooOooo_2 OooO0O0;
    public static final OooOooo_2 OooO0OO;

    static {
        OooO00o = new OooOooo_2();
        OooO0O0 = new OooOooo_2();
        OooO0OO = new OooOooo_2();
    }
}
