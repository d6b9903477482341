/*
 * A Runnable that, when run, builds a zzg with code 4 and the timeout message, then passes it to
 * OooO0O0 of the zzbe given at construction.
 */
package com.google.android.gms.internal.consent_sdk;

/**
 * Reports a web view timeout error
 */
public final class zzba implements Runnable {
    public final zzbe Oooo00o;

    public zzba(zzbe timeoutListener) {
        this.Oooo00o = timeoutListener;
    }

    @Override
    public final void run() {
        zzg error = new zzg(4, "Web view timed out.");
        Oooo00o.OooO0O0(error);
    }
}
