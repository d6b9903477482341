/*
 * au0 subclass whose parent receives the value returned by l50.OooO0Oo().
 */
package app.core;

import dramerex.au0;
import dramerex.l50;

public final class TaskSetup
    extends au0 {
  public TaskSetup() {
    super(l50.OooO0Oo());
  }
}
