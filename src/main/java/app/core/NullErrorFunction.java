/*
 * Maps any Throwable to null, turning a failure into a null result.
 */
package app.core;

import functions.Function;

public final class NullErrorFunction implements Function {
    public NullErrorFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        return null;
    }
}
