/*
 * Holds three shared zzsl instances plus a static helper that scrambles an int's bits.
 */
package com.google.android.gms.internal.cast;

public final class Oooo0OO_2 implements zzsl {
    public static final Oooo0OO_2 OooO00o = new Oooo0OO_2();
    public static final Oooo0OO_2 OooO0O0 = new Oooo0OO_2();
    public static final Oooo0OO_2 OooO0OO = new Oooo0OO_2();

    // Murmur3-style mixing of a hash value.
    public static int OooO00o(int value) {
        // The long multiply truncated to int equals 32-bit wrapping multiplication.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }
}
