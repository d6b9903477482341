/*
 * Window of length elements into a parent list, starting at offset and sharing the parent's array.
 * Indices are checked against the window length and then shifted by the offset.
 */
package app.collect;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzcc;

public final class SubList extends zzcc {

    public final zzcc parent;
    public final transient int offset;
    public final transient int length;

    public SubList(zzcc zzccVar, int i, int i2) {
        this.parent = zzccVar;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int OooO0oo() {
        // The end value is the parent's OooOOO value plus offset plus length. For example, 0 + 2 +
        // 3 gives 5.
        return this.parent.OooOOO() + this.offset + this.length;
    }

    @Override
    public final int OooOOO() {
        return this.parent.OooOOO() + this.offset;
    }

    @Override // com.google.android.gms.internal.fido.zzcc
    public final zzcc subList(int i, int i2) {
        zzbm.OooO0O0(i, i2, this.length);
        int i3 = this.offset;
        // Nested windows collapse onto the parent rather than stacking. For example, with offset 2
        // the range [1, 3) asks the parent for [3, 5).
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object[] OooOo0O() {
        return this.parent.OooOo0O();
    }

    @Override // java.util.List
    public final Object get(int i) {
        zzbm.OooO00o(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
