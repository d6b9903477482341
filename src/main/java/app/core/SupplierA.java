/*
 * Each get returns a new handler: kind 0 gives a LogMessageHandler, any other kind a
 * CustomEventHandler.
 */
package app.core;

public final class SupplierA implements ExtendedObserverMarker {
    public final int kind;

    public SupplierA(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new LogMessageHandler();
            default:
                return new CustomEventHandler();
        }
    }
}
