/*
 * Config holder built from the value a static factory returns.
 */
package app.core;

import dramerex.au0;
import dramerex.cq0;

public final class CqConfigHolder extends au0 {
  public CqConfigHolder() {
    super(cq0.OooO0oo());
  }
}
