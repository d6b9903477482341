/*
 * Implements DefaultOperations with no members of its own.
 */
package app.core;

public final class NoopListenerB implements DefaultOperations {
}
