package app.core;

/** Marker interface. */
public interface ExtendedObserverMarker extends ValueSupplierBase {}
