/*
 * View of a range of another zzdv, given by an offset Oooo0O0 and a length Oooo0OO. It hands out
 * the parent's backing array and maps every index onto the parent, so nothing is copied.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.Objects;

public final class OooOo0o_2 extends zzdv {
    public final zzdv Oooo0o0;
    public final transient int Oooo0O0;
    public final transient int Oooo0OO;

    public OooOo0o_2(zzdv parent, int i, int i2) {
        Objects.requireNonNull(parent);
        this.Oooo0o0 = parent;
        this.Oooo0O0 = i;
        this.Oooo0OO = i2;
    }

    @Override
    public final int OooO0oo() {
        // Both bounds add this view's offset to the parent's own start, so nested views still
        // index the one shared array; e.g. parent start 2, offset 3 and size 4 give start 5 and
        // end 9.
        return this.Oooo0o0.OooOOO() + this.Oooo0O0 + this.Oooo0OO;
    }

    @Override
    public final int OooOOO() {
        return this.Oooo0o0.OooOOO() + this.Oooo0O0;
    }

    @Override
    public final Object[] OooOo0O() {
        return this.Oooo0o0.OooOo0O();
    }

    @Override
    public final zzdv subList(int i, int i2) {
        zzdj.OooO0OO(i, i2, this.Oooo0OO);
        int i3 = this.Oooo0O0;
        // A sublist is taken from the parent with shifted bounds, so views never stack; sublist(1,
        // 3) of a view at offset 4 becomes parent sublist(5, 7).
        return this.Oooo0o0.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        zzdj.OooO00o(i, this.Oooo0OO);
        // The index is checked against this view's size and only then shifted by the offset into
        // the parent.
        return this.Oooo0o0.get(i + this.Oooo0O0);
    }

    @Override
    public final int size() {
        return this.Oooo0OO;
    }
}
