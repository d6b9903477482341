/*
 * au0 subclass whose parent receives the value returned by md.OooOOoo().
 */
package app.core;

import dramerex.au0;
import dramerex.md;

public final class SetupAdapter extends au0 {
  public SetupAdapter() {
    super(md.OooOOoo());
  }
}
