/*
 * Presents a backing map as an indexed list of immutable entries, pairing the key at index i with
 * the value at the same index of two parallel lists. get builds a new entry on every call, and
 * size comes from the value list.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzcc;

import java.util.AbstractMap;

public final class EntryList extends zzcc {
    public final EntrySet entrySet;

    public EntryList(EntrySet entrySet) {
        super();
        this.entrySet = entrySet;
    }

    @Override // java.util.List
    public final Object get(int i) {
        EntrySet entrySet = this.entrySet;
        return new AbstractMap.SimpleImmutableEntry(entrySet.backingMap.Oooo0.Oooo0o.get(i), entrySet.backingMap.Oooo0O0.get(i));
    }

    @Override
    public final int size() {
        return this.entrySet.backingMap.Oooo0O0.size();
    }
}
