/*
 * Minimal supplier contract with a single no-argument get that returns an Object.
 */
package app.core;

public interface ValueSupplier2 {
  Object get();
}
