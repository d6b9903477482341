/*
 * A synchronized LRU cache that weighs each value with getSize and evicts least recently used
 * entries until the total weight fits maxSize. Subclasses may override getSize, which counts every
 * value as 1, and onEntryEvicted, which is called for each value removed by trimming, replaced by
 * an unequal value, or rejected as too large.
 */
package app.util5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeBoundedLruCache<T, Y> {
    // Access-ordered, so iteration starts at the least recently used entry.
    public final LinkedHashMap cache = new LinkedHashMap(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;

    public SizeBoundedLruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Keeps the size measured at insertion, so removal subtracts exactly the weight that was
     * added.
     */
    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(int size, Object value) {
            this.value = (Y) value;
            this.size = size;
        }
    }

    @Nullable
    public final synchronized Y get(@NonNull T key) {
        Entry entry;
        // A hit counts as an access and moves the entry to the most recently used end.
        entry = (Entry) this.cache.get(key);
        return entry != null ? (Y) entry.value : null;
    }

    @Nullable
    public final synchronized Y put(@NonNull T key, @Nullable Y value) {
        Y previous;
        int size = getSize(value);
        // A value whose own size reaches maxSize is never stored: with maxSize 10 and size 10 it
        // goes straight to onEntryEvicted, put returns null, and any existing entry for the key
        // stays.
        if (((long) size) >= this.maxSize) {
            onEntryEvicted(key, value);
            return null;
        }
        if (value != null) {
            this.currentSize += (long) size;
        }
        Entry entry = value == null ? null : new Entry(size, value);
        entry = (Entry) this.cache.put(key, entry);
        if (entry != null) {
            this.currentSize -= (long) entry.size;
            // equals is called on the old value, so replacing it with an equal value is not
            // reported as an eviction.
            if (!entry.value.equals(value)) {
                onEntryEvicted(key, (Y) entry.value);
            }
        }
        // Trimming runs after the new weight is added, so with maxSize 3 and three size-1 entries,
        // a fourth put evicts the least recently used one.
        trimToSize(this.maxSize);
        if (entry == null) {
            previous = null;
        } else {
            previous = (Y) entry.value;
        }
        return previous;
    }

    public final synchronized void trimToSize(long size) {
        while (this.currentSize > size) {
            // A fresh iterator on each pass starts at the current eldest entry of the
            // access-ordered map.
            Iterator it = this.cache.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            Entry cached = (Entry) entry.getValue();
            this.currentSize -= (long) cached.size;
            Object key = entry.getKey();
            it.remove();
            onEntryEvicted((T) key, (Y) cached.value);
        }
    }

    public int getSize(@Nullable Y value) {
        return 1;
    }

    public void onEntryEvicted(@NonNull T key, @Nullable Y value) {
    }
}
