/*
 * Adapts a plain Comparator to the ordering type. Comparing, equality, hashing and text all defer
 * to the wrapped comparator, so two wrappers over equal comparators are equal and hash alike.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzcs;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorOrdering extends zzcs implements Serializable {
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        // getClass() throws NullPointerException for a null comparator here, at construction,
        // rather than on the first compare.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) obj).comparator);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.comparator.toString();
    }
}
