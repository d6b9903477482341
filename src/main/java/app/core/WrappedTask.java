/*
 * Subclass of go that passes a ParamsContainer to go's constructor.
 */
package app.core;

import dramerex.go;

public final class WrappedTask extends go {
  public WrappedTask(ParamsContainer originalTask) {
    super(originalTask);
  }
}
