/*
 * Holds a static lock object and a volatile slot for a shared ComputeException.
 */
package app.collect;

public final class SupplierLock {
    public static volatile ComputeException failure;
    public static final Object LOCK = new Object();
}
