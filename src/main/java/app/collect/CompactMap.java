/*
 * Read-only map whose entries sit in one flat array and are exposed through a KeySet view that
 * serves as its entry set. AbstractMap derives lookup, equality, hashing and text from that view.
 * hashCode and toString cache their first result, which stays valid because table and offsets are
 * final and this class never writes to them after construction.
 */
package app.collect;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CompactMap extends AbstractMap {
    public static final EntryKeyComparator keyComparator = new EntryKeyComparator();
    /**
     * The view keeps a reference to this map and reads table and offsets through it on each call,
     * so it sees the arrays that the constructor sets.
     */
    public final KeySet entries = new KeySet(this);
    public Integer cachedHashCode = null;
    public String cachedToString = null;
    public final Object[] table;
    public final int[] offsets;

    public CompactMap() {
        List list = Collections.EMPTY_LIST;
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            ((EmptyHolder) iterator.next()).getClass();
            throw null;
        }
        int size = list.size();
        Object[] objArr = new Object[size];
        Iterator iterator2 = list.iterator();
        if (iterator2.hasNext()) {
            ((EmptyHolder) iterator2.next()).getClass();
            throw null;
        }
        // offsets[0] marks the end of the entry slice. A value of 0 gives the map no entries, so
        // size() is 0 and iteration yields nothing.
        int[] iArr = {0};
        this.table = size > 16 && size * 9 > 0 ? Arrays.copyOf(objArr, 0) : objArr;
        this.offsets = iArr;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return this.entries;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        if (this.cachedHashCode == null) {
            this.cachedHashCode = Integer.valueOf(super.hashCode());
        }
        return this.cachedHashCode.intValue();
    }

    @Override // java.util.AbstractMap, java.lang.Object
    public final String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = super.toString();
        }
        return this.cachedToString;
    }
}
