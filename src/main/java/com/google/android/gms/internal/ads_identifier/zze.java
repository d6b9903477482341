/*
 * Abstract base joining zzb and zzf, holding a zero-valued static constant.
 */
package com.google.android.gms.internal.ads_identifier;

public abstract class zze extends zzb implements zzf {
    public static final int Oooo00o;

    static {
        Oooo00o = 0;
    }
}
