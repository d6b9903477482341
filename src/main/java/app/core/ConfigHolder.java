/*
 * au0 subclass that only hands the given cu0 config to its parent constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class ConfigHolder extends au0 {
  public ConfigHolder(cu0 config) {
    super(config);
  }
}
