/*
 * Supplier2 that returns a newly constructed sv2 on every get call.
 */
package app.core;

import dramerex.sv2;

public final class ConfigStoreSupplier implements Supplier2 {
    public final Object get() {
        return new sv2();
    }
}
