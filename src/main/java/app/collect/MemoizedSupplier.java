/*
 * Renders as a memoize wrapper around the static delegate and substitutes placeholder text when
 * that delegate is null. No other behavior is defined here.
 */
package app.collect;

import app.core.RendererFilter;

import com.google.android.gms.internal.fido.zzbp;
import com.google.android.gms.internal.fido.zzbq;

public final class MemoizedSupplier implements zzbp {
    public static final zzbq delegate = zzbq.Oooo00o;

    @Override
    public final String toString() {
        return RendererFilter.concat3("Suppliers.memoize(", String.valueOf(delegate == null ? "<supplier that returned null>" : delegate), ")");
    }
}
