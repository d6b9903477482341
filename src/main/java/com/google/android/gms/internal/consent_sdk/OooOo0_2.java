/*
 * Bidirectional list iterator over positions 0 to size-1, driven by a single cursor. Subclasses
 * supply the element at an index through OooO00o.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.NoSuchElementException;

public abstract class OooOo0_2 extends zzec {
    /**
     * Number of positions; the cursor moves between 0 and this value, both inclusive.
     */
    public final int Oooo00o;
    /**
     * Cursor: the index next will read, with previous reading the one before it.
     */
    public int Oooo0;

    public OooOo0_2(int i, int i2) {
        zzdj.OooO0O0(i2, i);
        this.Oooo00o = i;
        this.Oooo0 = i2;
    }

    public abstract Object OooO00o(int i);

    @Override
    public final boolean hasNext() {
        return this.Oooo0 < this.Oooo00o;
    }

    @Override
    public final boolean hasPrevious() {
        return this.Oooo0 > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.Oooo0;
            this.Oooo0 = i + 1;
            return OooO00o(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.Oooo0;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // previous moves the cursor down before reading, so next followed by previous returns
            // the same element twice.
            int i = this.Oooo0 - 1;
            this.Oooo0 = i;
            return OooO00o(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.Oooo0 - 1;
    }
}
