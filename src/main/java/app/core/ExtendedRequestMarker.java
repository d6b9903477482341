package app.core;

/** Marker interface. */
public interface ExtendedRequestMarker extends ComponentProvider {}
