/*
 * Single-method contract that resolves a value through a continuation, taking a boolean
 * forceUpdate flag.
 */
package app.core;

import app.continuation.Continuation2;

public interface ValueResolver {
  Object resolveValue(boolean forceUpdate, Continuation2 continuation);
}
