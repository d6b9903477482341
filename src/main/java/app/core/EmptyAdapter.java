/*
 * au0 subclass whose parent receives the value returned by le.OooO0o0().
 */
package app.core;

import dramerex.au0;
import dramerex.le;

public final class EmptyAdapter extends au0 {
  public EmptyAdapter() {
    super(le.OooO0o0());
  }
}
