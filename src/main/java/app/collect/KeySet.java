/*
 * Set view over a slice of a CompactMap's table, bounded by the map's offsets. Iteration goes
 * through ArrayIterator, and membership uses binary search, so the slice must be sorted under
 * whichever comparator contains picks.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzfi;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class KeySet extends AbstractSet {
    public final CompactMap map;
    public final int segment;

    public KeySet(CompactMap compactMap) {
        this.map = compactMap;
        this.segment = -1;
    }

    public final int startOffset() {
        // Segment -1 marks a view starting at 0. The constructor always sets -1, so for instances
        // built here the slice is table[0, offsets[0]).
        if (this.segment == -1) {
            return 0;
        }
        return this.map.offsets[0];
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // With segment -1 the entry key comparator is chosen, so any probe it compares must be a
        // Map.Entry with a String key, or the comparator's cast throws. An empty range returns -1
        // without any comparison, so contains is false.
        return Arrays.binarySearch(this.map.table, startOffset(), this.map.offsets[this.segment + 1], obj, this.segment != -1 ? zzfi.OooO00o : CompactMap.keyComparator) >= 0;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayIterator(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.offsets[this.segment + 1] - startOffset();
    }
}
