/*
 * Shared singleton ordering that uses each value's own compareTo. Its reverse is the
 * ReverseNaturalOrdering singleton, whose reverse in turn points back to this one.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzcs;

import java.io.Serializable;

public final class NaturalOrdering extends zzcs implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override // com.google.android.gms.internal.fido.zzcs
    public final zzcs OooO00o() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Both null checks run before comparing, so a null on either side throws
        // NullPointerException at this point.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
