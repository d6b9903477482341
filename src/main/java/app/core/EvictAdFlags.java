/*
 * Reads a boolean flag about evicting ads on impression, passing false as the default.
 */
package app.core;

import dramerex.go;

public final class EvictAdFlags extends go {
  public final boolean shouldEvictOnImpression() {
    return ((Boolean)a("gads:pc:evict_ad_on_impression", Boolean.FALSE, go.b)).booleanValue();
  }

  public EvictAdFlags(ConstantsHolder constants) {
    super(constants);
  }
}
