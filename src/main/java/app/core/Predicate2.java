/*
 * Single-method test that decides whether an int value is allowed.
 */
package app.core;

public interface Predicate2 {
  boolean isAllowed(int value);
}
