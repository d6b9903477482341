/*
 * Implementation of Marker that adds no state or behavior.
 */
package app.collect;

public final class MarkerImpl implements Marker {
}
