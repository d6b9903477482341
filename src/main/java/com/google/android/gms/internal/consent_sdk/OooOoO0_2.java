/*
 * List backed by an array plus a count. Only the first count slots are elements, and OooO0O0
 * copies exactly those.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.Objects;

public final class OooOoO0_2 extends zzdv {
    /**
     * Shared empty instance, used wherever a list of size zero is built.
     */
    public static final OooOoO0_2 Oooo0o0 = new OooOoO0_2(new Object[0], 0);
    public final transient Object[] Oooo0O0;
    public final transient int Oooo0OO;

    public OooOoO0_2(Object[] elements, int i) {
        this.Oooo0O0 = elements;
        this.Oooo0OO = i;
    }

    @Override
    public final void OooO0O0(Object[] destination) {
        System.arraycopy(this.Oooo0O0, 0, destination, 0, this.Oooo0OO);
    }

    @Override
    public final int OooO0oo() {
        return this.Oooo0OO;
    }

    @Override
    public final int OooOOO() {
        // Elements begin at index 0 of the array, so the start offset is 0 and the end equals the
        // count.
        return 0;
    }

    @Override
    public final Object[] OooOo0O() {
        return this.Oooo0O0;
    }

    @Override
    public final Object get(int i) {
        zzdj.OooO00o(i, this.Oooo0OO);
        Object obj = this.Oooo0O0[i];
        // A null slot within the count fails here with a NullPointerException instead of being
        // returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.Oooo0OO;
    }
}
