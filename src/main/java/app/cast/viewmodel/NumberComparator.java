/*
 * Wraps a two-argument function as a Comparator and converts its Number result to an int; case 0
 * and every other case number make the same ComparisonFunction call, so caseId does not change the
 * ordering.
 */
package app.cast.viewmodel;

import app.ads.ComparisonFunction;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class NumberComparator implements Comparator {
    public final int caseId;
    /**
     * Must actually be a ComparisonFunction, or compare throws ClassCastException.
     */
    public final Function2 function;

    public NumberComparator(int i, Function2 function2) {
        this.caseId = i;
        this.function = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return ((Number) ((ComparisonFunction) this.function).invoke(obj, obj2)).intValue();
            default:
                return ((Number) ((ComparisonFunction) this.function).invoke(obj, obj2)).intValue();
        }
    }
}
