/*
 * Holds three separate instances of this zzsl implementation, each created once when the class
 * initializes.
 */
package com.google.android.gms.internal.cast;

public final class Oooo00o_2 implements zzsl {
    public static final Oooo00o_2 OooO00o = new Oooo00o_2();
    public static final Oooo00o_2 OooO0O0 = new Oooo00o_2();
    public static final Oooo00o_2 OooO0OO = new Oooo00o_2();
}
