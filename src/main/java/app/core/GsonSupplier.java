/*
 * Supplies a new com.google.gson.OooO_2 instance on every get() call.
 */
package app.core;

public final class GsonSupplier implements ExtendedObserverMarker {
    @Override
    public final Object get() {
        return new com.google.gson.OooO_2();
    }
}
