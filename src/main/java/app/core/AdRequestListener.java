/*
 * Marker interface that extends ValueSource and adds no members.
 */
package app.core;

public interface AdRequestListener extends ValueSource {
}
