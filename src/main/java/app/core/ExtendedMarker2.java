/*
 * Interface that extends MarkerBase and declares nothing of its own.
 */
package app.core;

public interface ExtendedMarker2
    extends MarkerBase {}
