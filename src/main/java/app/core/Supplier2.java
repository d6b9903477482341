/*
 * Minimal supplier contract returning an untyped object from each get call.
 */
package app.core;

public interface Supplier2 {
  Object get();
}
