/*
 * Config holder built from the value a static factory returns.
 */
package app.core;

import dramerex.au0;
import dramerex.iq1;

public final class IqConfigHolder extends au0 {
  public IqConfigHolder() {
    super(iq1.OooO00o());
  }
}
