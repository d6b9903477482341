/*
 * Empty marker interface that declares no methods.
 */
package app.contracts;

public interface Marker {
}
