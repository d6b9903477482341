/*
 * Callback registered while the code-18 spinner dialog is showing. When OooO00o fires, it clears
 * the owning zap's pending Oooo0 value, calls the zap's OooO0O0, and dismisses the dialog.
 */
package com.google.android.gms.common.api.internal;

import android.app.AlertDialog;

public final class Oooo0o_2 extends zabw {
    public final Oooo0oO_2 OooO0O0;
    public final AlertDialog OooO00o;

    public Oooo0o_2(Oooo0oO_2 owner, AlertDialog alertDialog) {
        this.OooO0O0 = owner;
        this.OooO00o = alertDialog;
    }

    @Override // com.google.android.gms.common.api.internal.zabw
    public final void OooO00o() {
        zap callback = this.OooO0O0.Oooo0;
        callback.Oooo0.set(null);
        callback.OooO0O0();
        // The dialog may already be closed, so dismiss is called only while it is still showing.
        if (this.OooO00o.isShowing()) {
            this.OooO00o.dismiss();
        }
    }
}
