/*
 * Comparator with two orderings chosen by mode. Mode 0 sorts Map.Entry objects by the string form
 * of their keys. Any other mode sorts ActivityTransition objects in ascending order, first by
 * Oooo00o and then by Oooo0.
 */
package app.core;

import app.text.TextCompare;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;
import java.util.Map;

public final class OrderingComparator implements Comparator {
    public final int mode;

    public OrderingComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Only 0 gets its own case; every other mode value takes the ActivityTransition path.
        switch (this.mode) {
            case 0:
                // String.valueOf turns a null key into the text "null", so null keys are compared
                // rather than throwing.
                return TextCompare.compareStrings(String.valueOf(((Map.Entry) left).getKey()),
                        String.valueOf(((Map.Entry) right).getKey()));
            default: {
                ActivityTransition first = (ActivityTransition) left;
                ActivityTransition second = (ActivityTransition) right;
                // A null argument throws NullPointerException here, before any field is read.
                Preconditions.checkNotNull(first);
                Preconditions.checkNotNull(second);
                int firstPrimary = first.Oooo00o;
                int secondPrimary = second.Oooo00o;
                // Example: primaries 5 and 2 give 1, and primaries 2 and 5 reach the shared -1
                // below.
                if (firstPrimary != secondPrimary) {
                    if (firstPrimary >= secondPrimary) {
                        return 1;
                    }
                } else {
                    // Equal primary values fall back to the secondary value.
                    int firstSecondary = first.Oooo0;
                    int secondSecondary = second.Oooo0;
                    if (firstSecondary == secondSecondary) {
                        return 0;
                    }
                    if (firstSecondary >= secondSecondary) {
                        return 1;
                    }
                }
                // Shared result for "left sorts first", reached when either the primary or the
                // secondary value of left is smaller. Example: (3,1) against (3,2) returns -1.
                return -1;
            }
        }
    }
}
