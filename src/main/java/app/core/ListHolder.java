/*
 * Passes a LinkedHashMap to the parent e and, acting as a supplier, returns the inherited field a.
 */
package app.core;

import dramerex.e;

import java.util.LinkedHashMap;

public final class ListHolder
    extends e implements Supplier2 {
  public ListHolder(LinkedHashMap safeTypeMap) {
    super(safeTypeMap);
  }

  @Override
  public final Object get() {
    return a;
  }
}
