/*
 * Orders Map.Entry objects by their String keys through TextCompare.compare; other entry or key
 * types cause ClassCastException.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;

import app.text.TextCompare;

public final class EntryKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object entry1, Object entry2) {
        return TextCompare.compare((String) ((Map.Entry) entry1).getKey(), (String) ((Map.Entry) entry2).getKey());
    }
}
