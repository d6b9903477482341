/*
 * Empty AdMarker implementation; ServiceProvider returns new instances for id 1.
 */
package app.core;

public final class MarkerImpl implements AdMarker {}
