/*
 * Implements RequestHandler2 without declaring any members of its own.
 */
package app.core;

public final class NoOpPolicy implements RequestHandler2 {
}
