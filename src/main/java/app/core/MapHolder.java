/*
 * MapParamsBase subclass that only passes the given map to its parent.
 */
package app.core;

import app.converters.MapParamsBase;

import java.util.Map;

public final class MapHolder extends MapParamsBase {
  public MapHolder(Map safeTypeMap) {
    super(safeTypeMap);
  }
}
