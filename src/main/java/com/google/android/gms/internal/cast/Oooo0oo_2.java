/*
 * Provides three distinct shared instances of this zzsl implementation, each built once at class
 * load.
 */
package com.google.android.gms.internal.cast;

public final class Oooo0oo_2 implements zzsl {
    public static final Oooo0oo_2 OooO00o = new Oooo0oo_2();
    public static final Oooo0oo_2 OooO0O0 = new Oooo0oo_2();
    public static final Oooo0oo_2 OooO0OO = new Oooo0oo_2();
}
