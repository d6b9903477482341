/*
 * Singleton ordering that reverses each value's own compareTo by calling it on the second value
 * with the first as argument. Its reverse is the NaturalOrdering singleton.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzcs;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends zzcs implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override // com.google.android.gms.internal.fido.zzcs
    public final zzcs OooO00o() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        comparable.getClass();
        // Identical references return 0 without calling compareTo. Only the first value is
        // null-checked up front.
        if (comparable == comparable2) {
            return 0;
        }
        return comparable2.compareTo(comparable);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
