/*
 * Supplier that builds a new pb3 on every get call.
 */
package app.core;

import dramerex.pb3;

public final class ProtoSupplier implements Supplier2 {
  @Override
  public final Object get() {
    return new pb3();
  }
}
