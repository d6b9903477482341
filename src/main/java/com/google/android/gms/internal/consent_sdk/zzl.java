package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/**
 * The consent SDK's Firebase link as the copied storage handler (zzao) reads it: the Firebase
 * consent bridge and the context it loads the app's metadata from.
 */
public final class zzl {
    public final zzam OooO00o;
    public final Context OooO0O0;

    public zzl(zzam bridge, Context context) {
        OooO00o = bridge;
        OooO0O0 = context;
    }
}
