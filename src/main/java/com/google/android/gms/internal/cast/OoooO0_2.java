/*
 * Immutable pair of a string and a long, copied by OoooO00_2 into each per-device summary entry.
 */
package com.google.android.gms.internal.cast;

public final class OoooO0_2 {
    public final String OooO00o;
    public final long OooO0O0;

    public OoooO0_2(final String deviceId, final long lastSeenMillis) {
        this.OooO00o = deviceId;
        this.OooO0O0 = lastSeenMillis;
    }
}
