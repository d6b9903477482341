/*
 * Offers three distinct shared instances of this zzsl type, all created once when loaded.
 */
package com.google.android.gms.internal.cast;

public final class Oooo0oO_2 implements zzsl {
    public static final Oooo0oO_2 OooO00o = new Oooo0oO_2();
    public static final Oooo0oO_2 OooO0O0 = new Oooo0oO_2();
    public static final Oooo0oO_2 OooO0OO = new Oooo0oO_2();
}
