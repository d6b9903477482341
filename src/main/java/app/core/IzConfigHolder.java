/*
 * Config holder initialized with a value from a static factory.
 */
package app.core;

import dramerex.au0;
import dramerex.iz;

public final class IzConfigHolder extends au0 {
  public IzConfigHolder() {
    super(iz.OooO00o());
  }
}
