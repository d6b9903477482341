/*
 * Set holding exactly one element. Its size is 1, membership and hash come from that element, and
 * iteration yields the element once through OooOo_2.
 */
package com.google.android.gms.internal.consent_sdk;

import app.core.RendererFilter;
import java.util.Iterator;

public final class OooOoOO_2 extends zzdw {
    public final transient Object Oooo0O0;

    public OooOoOO_2(Object element) {
        this.Oooo0O0 = element;
    }

    @Override
    public final void OooO0O0(Object[] destination) {
        // Writes only slot 0 of the destination array.
        destination[0] = this.Oooo0O0;
    }

    @Override
    public final zzeb OooOOOO_4() {
        return new OooOo_2(this.Oooo0O0);
    }

    @Override
    public final boolean contains(Object obj) {
        // equals is called on the stored element, so a null stored element throws here.
        return this.Oooo0O0.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.Oooo0O0.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new OooOo_2(this.Oooo0O0);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return RendererFilter.concat3("[", this.Oooo0O0.toString(), "]");
    }
}
