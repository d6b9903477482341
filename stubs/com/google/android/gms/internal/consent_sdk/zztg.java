/* Stand-in for an internal of a library the app had shrunk into its code (the consent SDK's caching provider: asks its source once, then hands back that value). */
package com.google.android.gms.internal.consent_sdk;

public final class zztg implements zzth {
    private zzth source;
    private Object value;

    private zztg(zzth source) {
        this.source = source;
    }

    public static zztg OooO00o(zzth source) {
        return source instanceof zztg ? (zztg) source : new zztg(source);
    }

    @Override
    public synchronized Object zzb() {
        if (source != null) {
            value = source.zzb();
            source = null;
        }
        return value;
    }
}
