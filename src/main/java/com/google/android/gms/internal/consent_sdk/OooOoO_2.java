/*
 * Set kept in two arrays: the elements in order, used for iteration and copying, and an
 * open-addressed hash table used for membership tests. The set hash and the element count are
 * stored, not recomputed. Iteration and OooOOOO_4 lazily build one OooOoO0_2 over the element
 * array, cache it in the inherited Oooo0 field, and iterate that list from index 0.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.Iterator;

public final class OooOoO_2 extends zzdw {
    public static final Object[] Oooo0oo;
    public static final OooOoO_2 Oooo;
    public final transient Object[] Oooo0O0;
    public final transient int Oooo0OO;
    public final transient Object[] Oooo0o0;
    public final transient int Oooo0o;
    public final transient int Oooo0oO;

    static {
        Object[] empty = new Object[0];
        Oooo0oo = empty;
        // Shared empty set: no elements, an empty table, hash 0 and size 0.
        Oooo = new OooOoO_2(0, 0, 0, empty, empty);
    }

    public OooOoO_2(int i, int i2, int i3, Object[] elements, Object[] table) {
        this.Oooo0O0 = elements;
        this.Oooo0OO = i;
        this.Oooo0o0 = table;
        // Oooo0o is ANDed with every probe index, so it must stay below the table length to keep
        // slots in range.
        this.Oooo0o = i2;
        this.Oooo0oO = i3;
    }

    @Override
    public final void OooO0O0(Object[] destination) {
        System.arraycopy(this.Oooo0O0, 0, destination, 0, this.Oooo0oO);
    }

    @Override
    public final int OooO0oo() {
        return this.Oooo0oO;
    }

    @Override
    public final int OooOOO() {
        return 0;
    }

    @Override
    public final zzeb OooOOOO_4() {
        zzdv list = this.Oooo0;
        if (list == null) {
            OooOo0O_2 ignored = zzdv.Oooo0;
            int size = this.Oooo0oO;
            // An empty set reuses the shared empty list instead of building a new one.
            if (size == 0) {
                list = OooOoO0_2.Oooo0o0;
            } else {
                list = new OooOoO0_2(this.Oooo0O0, size);
            }
            // Cached so that later iterations reuse the same list.
            this.Oooo0 = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final Object[] OooOo0O() {
        return this.Oooo0O0;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument or an empty table answers false without hashing.
        if (obj != null && this.Oooo0o0.length != 0) {
            // Smear the hash code, then probe the open-addressed table linearly.
            int index = (int) (Integer.rotateLeft((int) (obj.hashCode() * -862048943L), 15) * 461845907L);
            while (true) {
                // Masking keeps the slot in range and, with a mask one below a power-of-two
                // length, wraps the probe from the last slot back to 0.
                int slot = index & this.Oooo0o;
                Object candidate = this.Oooo0o0[slot];
                // An empty slot ends the probe run, so the table must keep at least one null slot
                // for a lookup of an absent element to finish.
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(obj)) {
                    return true;
                }
                index = slot + 1;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.Oooo0OO;
    }

    @Override
    public final Iterator iterator() {
        // Same lazy build and caching as OooOOOO_4.
        zzdv list = this.Oooo0;
        if (list == null) {
            OooOo0O_2 ignored = zzdv.Oooo0;
            int size = this.Oooo0oO;
            if (size == 0) {
                list = OooOoO0_2.Oooo0o0;
            } else {
                list = new OooOoO0_2(this.Oooo0O0, size);
            }
            this.Oooo0 = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.Oooo0oO;
    }
}
