/*
 * Runnable that forwards its stored error code to onError on castClient's listener, reading the
 * listener field when it runs rather than when it is built.
 */
package com.google.android.gms.cast;

public final class zzbm implements Runnable {
    public final OooO0O0_2 Oooo00o;
    public final int Oooo0;

    public zzbm(OooO0O0_2 adapter, int errorCode) {
        this.Oooo00o = adapter;
        this.Oooo0 = errorCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.Oooo00o.Oooo00o.OooOooO.onError(this.Oooo0);
    }
}
