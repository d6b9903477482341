/*
 * Config holder that passes a caller-supplied config to its superclass.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class CuConfigHolder extends au0 {
  public CuConfigHolder(cu0 config) {
    super(config);
  }
}
