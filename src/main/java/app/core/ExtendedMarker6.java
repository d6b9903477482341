package app.core;

/** Marker interface. */
public interface ExtendedMarker6 extends ValueResolver2 {}
