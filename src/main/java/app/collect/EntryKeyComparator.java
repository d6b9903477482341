/*
 * Orders map entries by comparing their keys as strings. A key that is not a String makes the cast
 * throw ClassCastException.
 */
package app.collect;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        return ((String) entry.getKey()).compareTo((String) entry2.getKey());
    }
}
