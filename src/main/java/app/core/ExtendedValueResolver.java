/*
 * Subtype of ValueResolver2 that declares no members of its own.
 */
package app.core;

public interface ExtendedValueResolver extends ValueResolver2 {
}
