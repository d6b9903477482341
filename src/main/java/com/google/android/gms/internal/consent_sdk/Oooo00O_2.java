/*
 * Creates three distinct instances of a zzqp type that declares no members of its own.
 */
package com.google.android.gms.internal.consent_sdk;

public final class Oooo00O_2 implements zzqp {
    public static final Oooo00O_2 OooO00o;
    public static final Oooo00O_2 OooO0O0;
    public static final Oooo00O_2 OooO0OO;

    static {
        OooO00o = new Oooo00O_2();
        OooO0O0 = new Oooo00O_2();
        OooO0OO = new Oooo00O_2();
    }
}
