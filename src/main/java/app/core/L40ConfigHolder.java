/*
 * Config holder seeded from a static factory call at construction.
 */
package app.core;

import dramerex.au0;
import dramerex.l40;

public final class L40ConfigHolder extends au0 {
  public L40ConfigHolder() {
    super(l40.OooO0O0());
  }
}
