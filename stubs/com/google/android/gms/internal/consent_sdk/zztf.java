/* Stand-in for an internal of a library the app had shrunk into its code (the consent SDK's delegate provider: its target is set once, later). */
package com.google.android.gms.internal.consent_sdk;

public final class zztf implements zzth {
    public zzth Oooo00o;

    @Override
    public Object zzb() {
        return Oooo00o.zzb();
    }
}
