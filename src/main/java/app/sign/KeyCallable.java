/*
 * Defers a KeyProvider.getKey lookup until call, keeping the test-key flag, label and byte source
 * from construction; DeferredString casts the result to String.
 */
package app.sign;

import java.util.concurrent.Callable;

public final class KeyCallable implements Callable<Object> {
    public final boolean allowTestKeys;
    public final String label;
    public final FixedByteSource source;

    public KeyCallable(boolean allowTestKeys, String label, FixedByteSource source) {
        this.allowTestKeys = allowTestKeys;
        this.label = label;
        this.source = source;
    }

    @Override
    public final Object call() {
        return KeyProvider.getKey(allowTestKeys, label, source);
    }
}
