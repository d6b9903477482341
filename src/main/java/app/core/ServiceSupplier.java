/*
 * Supplies an object chosen by kind: 0 gives a new FutureSupplier, 1 the current bo0.a, 2 a new
 * kh0, and any other value InstanceFactory.create(0, 7, null).
 */
package app.core;

import dramerex.bo0;
import dramerex.kh0;

import factory.InstanceFactory;

public final class ServiceSupplier implements Supplier2 {
    public final int kind;

    public ServiceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new FutureSupplier();
            case 1:
                return bo0.a;
            case 2:
                return new kh0();
            default:
                return InstanceFactory.create(0, 7, null);
        }
    }
}
