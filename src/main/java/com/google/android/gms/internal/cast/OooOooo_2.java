/*
 * Exposes three distinct shared instances of this zzsl implementation, each built once at class
 * load.
 */
package com.google.android.gms.internal.cast;

public final class OooOooo_2 implements zzsl {
    public static final OooOooo_2 OooO00o = new OooOooo_2();
    public static final OooOooo_2 OooO0O0 = new OooOooo_2();
    public static final OooOooo_2 OooO0OO = new OooOooo_2();
}
