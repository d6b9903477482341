/*
 * Orders objects by a strategy chosen through mode. Mode 0 compares Pair values by the difference
 * of their numeric first and second components. Mode 1 compares lists through a ComparatorChain
 * built from their maximum elements and sizes. Any other mode defers to
 * SortDefinitions.Definition.compare.
 */
package app.text;

import com.applovin.impl.OooOoO_2;

import app.compare.ComparatorChain;
import app.definitions.SortDefinitions;
import kotlin.Pair;
import app.picker.PickerComparator;
import app.review.Reviews;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Comparator whose ordering is selected by the mode field.
 */
public final class SortingComparator implements Comparator {
    public final int mode;

    public SortingComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                // Compare KeyValuePair by (first - second) difference
                Pair pairA = (Pair) a;
                Pair pairB = (Pair) b;
                // Example: pair a (5, 2) has difference 3 and pair b (4, 4) has 0, so 3 - 0 = 3
                // and a sorts after b.
                return ((Number) pairA.getFirst()).intValue() - ((Number) pairA.getSecond()).intValue()
                    - (((Number) pairB.getFirst()).intValue() - ((Number) pairB.getSecond()).intValue());
            case 1:
                // Compare Lists by their maximum elements, then by size, then by their maximum under a second ordering
                List listA = (List) a;
                List listB = (List) b;
                // Collections.max throws NoSuchElementException when either list is empty, so both
                // lists must hold at least one element.
                return ComparatorChain.Step.start(
                    Reviews.Review.compare(
                        (Reviews.Review) Collections.max(listA, new OooOoO_2(2)),
                        (Reviews.Review) Collections.max(listB, new OooOoO_2(2))))
                    .then(listA.size(), listB.size())
                    .thenComparing(
                        (Reviews.Review) Collections.max(listA, new PickerComparator(2)),
                        (Reviews.Review) Collections.max(listB, new PickerComparator(2)),
                        new PickerComparator(2))
                    .result();
            // Modes other than 0 and 1 all land here.
            default:
                // Compare SortDefinitions.Definition objects
                return SortDefinitions.Definition.compare(
                    (SortDefinitions.Definition) a,
                    (SortDefinitions.Definition) b);
        }
    }
}
