/*
 * Orders objects by their toString text, letting TextCompare.compare handle the nulls.
 */
package app.core;

import java.util.Comparator;

import text.TextCompare;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        String s = null;
        // A null object is passed on as a null string rather than converted, so
        // TextCompare.compare decides where nulls sort.
        final String s2 = (o != null) ? o.toString() : null;
        if (o2 != null) {
            s = o2.toString();
        }
        return TextCompare.compare(s2, s);
    }
}
