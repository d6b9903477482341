/*
 * Non-instantiable holder of an int constant set to zero at class load.
 */
package com.google.android.gms.internal.appset;

public final class zzc {
    public static final int OooO00o;

    static {
        OooO00o = 0;
        zzc.class.getClassLoader();
    }

    private zzc() {
    }
}
