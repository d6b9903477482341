/*
 * List iterator over a zzdv that reads each position with get on the wrapped list and begins at
 * the given index.
 */
package com.google.android.gms.internal.consent_sdk;

public final class OooOo0O_2 extends OooOo0_2 {
    public final zzdv Oooo0O0;

    public OooOo0O_2(zzdv list, int i) {
        super(list.size(), i);
        this.Oooo0O0 = list;
    }

    @Override 
    public final Object OooO00o(int i) {
        return this.Oooo0O0.get(i);
    }
}
