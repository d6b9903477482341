/*
 * Config holder whose superclass receives a statically produced config value.
 */
package app.core;

import dramerex.au0;
import dramerex.iw0;

public final class IwConfigHolder extends au0 {
  public IwConfigHolder() {
    super(iw0.OooO00o());
  }
}
