/*
 * Contract for types that expose an error as a Throwable.
 */
package app.core;

public interface ThrowableSource {
  Throwable getError();
}
