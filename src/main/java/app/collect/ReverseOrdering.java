/*
 * Reverses any ordering by swapping the arguments it passes on. Reversing again returns the
 * wrapped ordering instead of nesting another wrapper. Equality, hash and text all follow the
 * wrapped ordering.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzcs;

import java.io.Serializable;

public final class ReverseOrdering extends zzcs implements Serializable {
    public final zzcs forwardOrdering;

    public ReverseOrdering(zzcs zzcsVar) {
        this.forwardOrdering = zzcsVar;
    }

    @Override // com.google.android.gms.internal.fido.zzcs
    public final zzcs OooO00o() {
        return this.forwardOrdering;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.forwardOrdering.compare(obj2, obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.forwardOrdering.equals(((ReverseOrdering) obj).forwardOrdering);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Negation keeps equal orderings hashing alike while moving the hash away from the wrapped
        // ordering's. For example, 7 becomes -7, while 0 is unchanged.
        return -this.forwardOrdering.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.forwardOrdering.toString().concat(".reverse()");
    }
}
