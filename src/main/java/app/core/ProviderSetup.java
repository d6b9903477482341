/*
 * au0 subclass whose parent receives the value returned by m7.OooO0Oo().
 */
package app.core;

import dramerex.au0;
import dramerex.m7;

public final class ProviderSetup extends au0 {
  public ProviderSetup() {
    super(m7.OooO0Oo());
  }
}
