/*
 * Abstract base whose static initializer runs a setup call once, when the class loads.
 */
package app.core;

import dramerex.nl0;

public abstract class NativeLoaderBase implements Marker4 {
  static {
    nl0.a();
  }
}
