/*
 * Implements RequestHandler2 with no members of its own.
 */
package app.core;

public final class NoopListenerA implements RequestHandler2 {
}
