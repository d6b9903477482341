/*
 * Iterator that yields one stored element once. Oooo0 turns true after the first next, after which
 * hasNext is false and next throws.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.NoSuchElementException;

public final class OooOo_2 extends zzeb {
    public boolean Oooo0;
    public final Object Oooo00o;

    public OooOo_2(Object element) {
        this.Oooo00o = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.Oooo0;
    }

    @Override
    public final Object next() {
        if (this.Oooo0) {
            throw new NoSuchElementException();
        }
        this.Oooo0 = true;
        return this.Oooo00o;
    }
}
