/*
 * Builds an au0 from the value rp3.OooO0oO returns.
 */
package app.core;

import dramerex.au0;
import dramerex.rp3;

public final class DefaultExecutorTask extends au0 {
  public DefaultExecutorTask() {
    super(rp3.OooO0oO());
  }
}
