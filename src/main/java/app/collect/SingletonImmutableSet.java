/*
 * Set of exactly one element, held in a field with no backing array. Membership, hashing and text
 * all use that element, and iteration yields it once. The list form is built on demand as a
 * one-element array after a null check.
 */
package app.collect;

import app.core.RendererFilter;
import app.core.TransportContextsLoader;

import com.google.android.gms.internal.fido.zzcc;
import com.google.android.gms.internal.fido.zzcf;
import com.google.android.gms.internal.fido.zzdc;

import java.util.Iterator;

public final class SingletonImmutableSet extends zzcf {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final int OooO0O0(Object[] objArr) {
        objArr[0] = this.element;
        return 1;
    }

    @Override // com.google.android.gms.internal.fido.zzcf
    public final zzdc OooOOOO_4() {
        return new SingletonIterator(this.element);
    }

    @Override // com.google.android.gms.internal.fido.zzcf
    public final zzcc OooOoOO() {
        Object obj = this.element;
        Object[] objArr = {obj};
        // The loop checks the single slot. A null element throws NullPointerException with a
        // message built from the index before any list is created.
        for (int i = 0; i < 1; i++) {
            ListItr emptyIterator = zzcc.Oooo0;
            if (objArr[i] == null) {
                throw new NullPointerException(TransportContextsLoader.concatIntString(i, "at index "));
            }
        }
        return zzcc.OooOoO0(1, objArr);
    }

    @Override // com.google.android.gms.internal.fido.zzcf, java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        // Compares by calling equals on the stored element, so a null argument is passed to equals
        // rather than dereferenced here.
        return this.element.equals(obj);
    }

    @Override // com.google.android.gms.internal.fido.zzcf, java.util.Set
    public final int hashCode() {
        // The hash equals the element's hash, which matches the usual set hash (the sum of element
        // hashes) for a one-element set.
        return this.element.hashCode();
    }

    @Override // com.google.android.gms.internal.fido.zzcf, java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override // com.google.android.gms.internal.fido.zzcf, java.util.Set, java.util.Collection
    public final int size() {
        return 1;
    }

    @Override // com.google.android.gms.internal.fido.zzcf, java.lang.Object
    public final String toString() {
        return RendererFilter.concat3("[", this.element.toString(), "]");
    }
}
