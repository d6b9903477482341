/*
 * Subtype of ValueSource that adds no members of its own.
 */
package app.core;

public interface CompositeListener2 extends ValueSource {
}
