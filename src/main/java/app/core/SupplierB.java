/*
 * With kind 0 or 1, each get returns a new a33 or ax2, while any other kind returns the same zk3.a
 * value on every call.
 */
package app.core;

import dramerex.a33;
import dramerex.ax2;
import dramerex.zk3;

public final class SupplierB implements ExtendedObserverMarker {
    public final int kind;

    public SupplierB(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new a33();
            case 1:
                return new ax2();
            default:
                return zk3.a;
        }
    }
}
