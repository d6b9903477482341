/*
 * Interface that extends ValueProvider without adding any members.
 */
package app.core;

public interface Sink
    extends ValueProvider {
}
