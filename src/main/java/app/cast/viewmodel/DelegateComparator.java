/*
 * Turns a two-argument BinaryCallable into a Comparator by reading the callable's result as a
 * Number.
 */
package app.cast.viewmodel;

import app.compose.BinaryCallable;

import java.util.Comparator;

public final class DelegateComparator implements Comparator {
    public final BinaryCallable function;

    public DelegateComparator(BinaryCallable binaryCallable) {
        this.function = binaryCallable;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // intValue truncates, so a result of 0.7 becomes 0 and the pair counts as equal.
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
