/*
 * Reversed view of a forward list that copies nothing. Each index i maps to size - 1 - i in the
 * forward list, and reversing the view again returns the original forward list.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzcc;

public final class ReverseList extends zzcc {
    public final transient zzcc forward;

    public ReverseList(zzcc zzccVar) {
        this.forward = zzccVar;
    }

    @Override // com.google.android.gms.internal.fido.zzcc
    public final zzcc subList(int i, int i2) {
        zzcc zzccVar = this.forward;
        zzbm.OooO0O0(i, i2, zzccVar.size());
        // The range [i, i2) maps to [size - i2, size - i) in the forward list, and that slice is
        // then reversed. For example, with size 5 the range [1, 3) takes forward [2, 4) and
        // reverses it.
        return zzccVar.subList(zzccVar.size() - i2, zzccVar.size() - i).OooOo0o();
    }

    @Override // com.google.android.gms.internal.fido.zzcc
    public final zzcc OooOo0o() {
        return this.forward;
    }

    @Override // com.google.android.gms.internal.fido.zzcc, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        return this.forward.contains(obj);
    }

    @Override // java.util.List
    public final Object get(int i) {
        zzcc zzccVar = this.forward;
        zzbm.OooO00o(i, zzccVar.size());
        return zzccVar.get((zzccVar.size() - 1) - i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        zzcc zzccVar = this.forward;
        // The first match in reverse order is the last match going forward. For example, with size
        // 5 a last forward match at 3 gives index 1.
        int lastIndexOf = zzccVar.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (zzccVar.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        zzcc zzccVar = this.forward;
        // Likewise, the last match in reverse order comes from the first forward match.
        int indexOf = zzccVar.indexOf(obj);
        if (indexOf >= 0) {
            return (zzccVar.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.forward.size();
    }

}
