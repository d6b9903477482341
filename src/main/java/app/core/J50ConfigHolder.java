/*
 * Config holder constructed around a statically obtained config value.
 */
package app.core;

import dramerex.au0;
import dramerex.j50;

public final class J50ConfigHolder extends au0 {
  public J50ConfigHolder() {
    super(j50.OooO0o0());
  }
}
