/*
 * Runnable that applies a status update to castClient. It stores the status's id string in OooOo0
 * when it differs from the stored one, logs whether it changed, and calls onStatusChanged when the
 * id changed or the first-update flag OooOOO is still set.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.Logger;

import listener.CastListener;

public final class zzbl implements Runnable {
    public final OooO0O0_2 Oooo00o;
    public final com.google.android.gms.cast.internal.zza Oooo0;

    public zzbl(OooO0O0_2 adapter, com.google.android.gms.cast.internal.zza status) {
        this.Oooo00o = adapter;
        this.Oooo0 = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzbt castClient = this.Oooo00o.Oooo00o;
        Logger logger = zzbt.Oooo00O;
        String sessionId = this.Oooo0.Oooo00o;
        boolean hasChanged = true;
        // When OooO0o0 reports the incoming id as matching the stored one, the stored field is
        // left untouched.
        if (CastUtils.OooO0o0(sessionId, castClient.OooOo0)) {
            hasChanged = false;
        } else {
            castClient.OooOo0 = sessionId;
        }
        zzbt.Oooo00O.OooO0O0("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(hasChanged), Boolean.valueOf(castClient.OooOOO));
        CastListener castListener = castClient.OooOooO;
        if (castListener != null && (hasChanged || castClient.OooOOO)) {
            castListener.onStatusChanged();
        }
        // Cleared even when no listener is set, so a later identical id produces no callback.
        castClient.OooOOO = false;
    }
}
