/*
 * Hands out the handler stored in zzcz.OooO00o, both statically and through zzb, after passing it
 * to zztj.OooO00o. No new handler is created.
 */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public final class zzav implements zzth {

    public static Handler OooO00o() {
        Handler handler = zzcz.OooO00o;
        zztj.OooO00o(handler);
        return handler;
    }

    @Override
    public final Object zzb() {
        Handler handler = zzcz.OooO00o;
        zztj.OooO00o(handler);
        return handler;
    }
}
