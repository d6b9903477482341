/* Stand-in for an internal of a library the app had shrunk into its code (the consent SDK's instance provider: hands back the instance it holds). */
package com.google.android.gms.internal.consent_sdk;

public final class zzti implements zzth {
    public final Object Oooo00o;

    public zzti(Object instance) {
        Oooo00o = instance;
    }

    @Override
    public Object zzb() {
        return Oooo00o;
    }
}
