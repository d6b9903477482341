package app.core;

/** Marker interface. */
public interface BaseMarker3 {}
