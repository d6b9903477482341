/*
 * Holds a pending result and, when finalized, passes a value derived from it to
 * BasePendingResult.zal before normal finalization.
 */
package com.google.android.gms.common.api.internal;

public final class Oooo_2 {
    public final BasePendingResult OooO00o;

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        BasePendingResult.zal(BasePendingResult.zaj(this.OooO00o));
        super.finalize();
    }

    public Oooo_2(BasePendingResult basePendingResult) {
        this.OooO00o = basePendingResult;
    }
}
