package app.collect;

import com.google.android.gms.internal.fido.zzcf;
import com.google.android.gms.internal.fido.zzcy;

import java.util.Map;

/**
 * Shared entry-set logic that casts this to EntrySet to reach the backing map, so every subclass
 * must be an EntrySet. Membership is a key lookup followed by a value equality check. Size is the
 * length of the map's value list, and the hash is computed from the map's own entry set.
 */
public abstract class EntrySetBase extends zzcf {
    @Override
    public final boolean OooOo() {
        return false;
    }

    @Override // com.google.android.gms.internal.fido.zzcf, java.util.Set
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            EntrySet entrySet = (EntrySet) this;
            Object key = entry.getKey();
            // A null lookup result counts as absent, so an entry with a null value is never
            // reported as contained. Anything that is not a Map.Entry also returns false.
            Object obj2 = entrySet.backingMap.get(key);
            if (obj2 != null && obj2.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // com.google.android.gms.internal.fido.zzcf, java.util.Set
    public final int hashCode() {
        return zzcy.OooO00o(((EntrySet) this).backingMap.entrySet());
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return ((EntrySet) this).backingMap.Oooo0O0.size();
    }
}
