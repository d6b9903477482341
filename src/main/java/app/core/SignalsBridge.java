/*
 * Interface that adds no members to ValueResolver2.
 */
package app.core;

public interface SignalsBridge extends ValueResolver2 {
}
