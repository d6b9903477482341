/*
 * Creates three distinct instances of a zzqp type that declares no members of its own.
 */
package com.google.android.gms.internal.consent_sdk;

public final class OooOoo0_2 implements zzqp {
    public static final OooOoo0_2 OooO00o;
    public static final OooOoo0_2 OooO0O0;
    public static final OooOoo0_2 OooO0OO;

    static {
        OooO00o = new OooOoo0_2();
        OooO0O0 = new OooOoo0_2();
        OooO0OO = new OooOoo0_2();
    }
}
