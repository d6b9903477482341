/*
 * Marker interface: it adds nothing to ValueResolver2, which it extends.
 */
package app.core;

public interface CompositeListener extends ValueResolver2 {
}
