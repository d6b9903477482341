/*
 * Supplier that returns the static field wk3.a on every call.
 */
package app.core;

import dramerex.wk3;

public final class ConstantSupplier implements Supplier2 {
    @Override
    public final Object get() {
        // The field is read on each call, so a later reassignment of wk3.a shows up here.
        return wk3.a;
    }
}
