/*
 * Walks a KeySet's slice of its CompactMap's shared table in order, one index at a time, without
 * copying it. The slice end is read again from the map's offsets on every call, so hasNext and
 * next always test the same bound.
 */
package app.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public final KeySet set;
    public int index;

    public ArrayIterator(KeySet keySet) {
        this.set = keySet;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.index;
        KeySet keySet = this.set;
        // The remaining count is the slice length minus the index. For segment -1 the slice runs
        // from 0 to offsets[0].
        return i < keySet.map.offsets[keySet.segment + 1] - keySet.startOffset();
    }

    @Override // java.util.Iterator
    public final Object next() {
        KeySet keySet = this.set;
        int i = this.index;
        if (i < keySet.map.offsets[keySet.segment + 1] - keySet.startOffset()) {
            KeySet keySet2 = this.set;
            Object obj = keySet2.map.table[keySet2.startOffset() + i];
            this.index = i + 1;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
