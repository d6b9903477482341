package app.core;

/** Marker interface. */
public interface ExtendedObserver extends Config {}
