/*
 * Map-backed parameter holder passing the given map straight to its base.
 */
package app.core;

import app.converters.MapParamsBase;

import java.util.Map;

public final class MapBackedHolder extends MapParamsBase {
  public MapBackedHolder(Map data) {
    super(data);
  }
}
