/*
 * Interface with no methods. MarkerImpl implements it.
 */
package app.collect;

public interface Marker {
}
