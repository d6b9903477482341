/*
 * Wraps one deferred call to owner.a.a with a request and two byte arrays, so the call can run on
 * an executor.
 */
package app.core;

import dramerex.oc3;
import dramerex.rm2;

import java.util.concurrent.Callable;

public final class ByteWriteCallable implements Callable {
    public final oc3 owner;
    public final rm2 request;
    public final byte[] data;
    public final byte[] signature;

    public ByteWriteCallable(oc3 owner, rm2 request, byte[] data, byte[] signature) {
        this.owner = owner;
        this.request = request;
        this.data = data;
        this.signature = signature;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Arguments go in constructor order, and the result is always null, so a Future from
        // submitting this only reports completion or an exception.
        this.owner.a.a(this.request, this.data, this.signature);
        return null;
    }
}
