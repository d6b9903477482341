/*
 * Creates two distinct instances of a zzqp type declaring no members of its own.
 */
package com.google.android.gms.internal.consent_sdk;

public final class OoooO0O_2 implements zzqp {
    public static final OoooO0O_2 OooO00o;
    public static final OoooO0O_2 OooO0O0;

    static {
        OooO00o = new OoooO0O_2();
        OooO0O0 = new OoooO0O_2();
    }
}
