/*
 * A zzar whose send always throws IllegalStateException and whose zza hands out rising ids.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzar;

public final class OooO0OO_2 implements zzar {
    public long OooO00o;

    @Override
    public final void OooO00o(long j, String str, String str2) {
        throw new IllegalStateException("No GoogleApiClient available");
    }

    @Override
    public final long zza() {
        // Pre-increment from the default 0: successive calls return 1, 2, 3.
        long next = this.OooO00o + 1;
        this.OooO00o = next;
        return next;
    }
}
