/*
 * Entry-set view over a backing map whose iteration runs through an entry list. OooOoo0 supplies a
 * new EntryList over this set, which turns indices into entries. iterator() and OooOOOO_4 both
 * start a list iterator at position 0 on the list that OooOoOO returns.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzcc;
import com.google.android.gms.internal.fido.zzcj;
import com.google.android.gms.internal.fido.zzdc;

import java.util.Iterator;

public final class EntrySet extends EntrySetBase {
    public final zzcj backingMap;

    public EntrySet(zzcj zzcjVar) {
        this.backingMap = zzcjVar;
    }

    @Override // com.google.android.gms.internal.fido.zzcf
    public final zzdc OooOOOO_4() {
        return OooOoOO().listIterator(0);
    }

    @Override // com.google.android.gms.internal.fido.zzcf
    public final zzcc OooOoo0() {
        return new EntryList(this);
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return OooOoOO().listIterator(0);
    }

}
