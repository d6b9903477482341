/*
 * Memberless class; ViewProvider returns a new instance for id 1.
 */
package app.core;

public final class NoopHolder {}
