/*
 * Wraps a Map in MapParamsBase and adds no behavior of its own.
 */
package app.core;

import app.converters.MapParamsBase;

import java.util.Map;

public final class MapBackedParams extends MapParamsBase {
    public MapBackedParams(Map map) {
        super(map);
    }
}
