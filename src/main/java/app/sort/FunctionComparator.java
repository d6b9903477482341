package app.sort;

import java.util.Comparator;

/**
 * Comparator that wraps a two-argument comparison function.
 *
 * This class unboxes the result of the function and returns the
 * comparison result as an int value.
 */
public final class FunctionComparator implements Comparator {
    public final Sorting.Comparison function;

    public FunctionComparator(Sorting.Comparison function) {
        this.function = function;
    }

    /**
     * The function must return a Number: any other type fails the cast, null fails on unboxing,
     * and fractional results are truncated toward zero.
     */
    @Override
    public final int compare(Object a, Object b) {
        // Call the function and unbox its Number result as the comparator int value
        return ((Number) function.invoke(a, b)).intValue();
    }
}
