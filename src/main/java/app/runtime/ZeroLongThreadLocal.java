/*
 * Thread-local whose value starts as a boxed Long zero in every thread.
 */
package app.runtime;

public final class ZeroLongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
