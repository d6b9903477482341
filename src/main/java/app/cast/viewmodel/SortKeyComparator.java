/*
 * Wraps a two-argument function as a Comparator; case 0 calls it as a SwitchFunction2 and converts
 * its Number result to an int, while other case numbers hand it and both objects to y3.a.
 */
package app.cast.viewmodel;

import com.chartboost.sdk.impl.y3;

import java.util.Comparator;

import app.ads2.SwitchFunction2;

import kotlin.jvm.functions.Function2;

public final class SortKeyComparator implements Comparator {
    public final int caseId;
    /**
     * Its runtime type must match the cast for the chosen caseId, or compare throws
     * ClassCastException.
     */
    public final Function2 function;

    public SortKeyComparator(int i, Function2 function2) {
        this.caseId = i;
        this.function = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return ((Number) ((SwitchFunction2) this.function).invoke(obj, obj2)).intValue();
            default:
                return y3.a((y3.a) this.function, obj, obj2);
        }
    }
}
