/*
 * Supplier keyed by kind: 0 gives a new gg2, 1 the integer 300000000, and any other kind the
 * string "1.4.0".
 */
package app.core;

import dramerex.gg2;
import dramerex.gq;
import dramerex.hq;

public final class VersionSupplier implements ExtendedObserverMarker {
  public final int kind;

  public VersionSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: return new gg2();
      case 1: {
        hq config = gq.a;
        return 300000000;
      }
      default: {
        hq config = gq.a;
        return "1.4.0";
      }
    }
  }
}
