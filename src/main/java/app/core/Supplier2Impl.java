/*
 * Supplier2 that returns a newly constructed t02 on every get call.
 */
package app.core;

import dramerex.t02;

public final class Supplier2Impl implements Supplier2 {
    public final Object get() {
        return new t02();
    }
}
