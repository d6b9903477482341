/*
 * Orders b6 objects by the values their p() methods return, compared with TextCompare.
 */
package app.core;

import dramerex.b6;

import app.text.TextCompare;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return TextCompare.compare(((b6) obj).p(), ((b6) obj2).p());
    }
}
