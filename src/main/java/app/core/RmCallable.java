/*
 * Callable that asks owner.a.a(1) for an rm2 and returns it.
 */
package app.core;

import dramerex.oc3;
import dramerex.rm2;

import java.util.concurrent.Callable;

public final class RmCallable implements Callable {
    public final oc3 owner;

    public RmCallable(oc3 owner) {
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        rm2 result = this.owner.a.a(1);
        // A null from the lookup is replaced by rm2.q() before it is returned.
        return result == null ? rm2.q() : result;
    }
}
