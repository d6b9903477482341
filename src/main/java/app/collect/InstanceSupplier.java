/*
 * Holds one fixed object and bases equality, hashing and text on it. Two suppliers are equal when
 * zzbk.OooO00o accepts their two instances.
 */
package app.collect;

import app.core.RendererFilter;

import com.google.android.gms.internal.fido.zzbk;
import com.google.android.gms.internal.fido.zzbp;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Serializable, zzbp {
    public final Object instance;

    public InstanceSupplier(Object obj) {
        this.instance = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            return zzbk.OooO00o(this.instance, ((InstanceSupplier) obj).instance);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is that of a one-element array, so a null instance hashes without throwing. A
        // null gives 31 (31 * 1 + 0).
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override // java.lang.Object
    public final String toString() {
        return RendererFilter.concat3("Suppliers.ofInstance(", String.valueOf(this.instance), ")");
    }
}
