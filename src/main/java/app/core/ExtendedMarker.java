/*
 * Marker interface adding nothing beyond the value source contract it extends.
 */
package app.core;

public interface ExtendedMarker extends ValueSource {
}
