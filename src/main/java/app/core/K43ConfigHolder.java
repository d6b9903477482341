/*
 * Config holder passing a static factory's result to its superclass.
 */
package app.core;

import dramerex.au0;
import dramerex.k43;

public final class K43ConfigHolder extends au0 {
  public K43ConfigHolder() {
    super(k43.OooO0o0());
  }
}
