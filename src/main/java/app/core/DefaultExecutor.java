/*
 * Builds an au0 from the value s7.OooOOO0 returns.
 */
package app.core;

import dramerex.au0;
import dramerex.s7;

public final class DefaultExecutor extends au0 {
  public DefaultExecutor() {
    super(s7.OooOOO0());
  }
}
