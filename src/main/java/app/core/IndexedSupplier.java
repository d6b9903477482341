/*
 * Supplier whose kind picks the result: 0 yields a new NoopListenerB, any other value a new z93,
 * and each get call creates a fresh object.
 */
package app.core;

import dramerex.z93;

public final class IndexedSupplier implements ExtendedObserverMarker {
  public final int kind;

  public IndexedSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: return new NoopListenerB();
      default: return new z93();
    }
  }
}
