/*
 * Passes a parameter map to MapParamsBase and adds no behavior of its own.
 */
package app.core;

import java.util.Map;

import app.converters.MapParamsBase;

public final class MapWrapper2 extends MapParamsBase {
    public MapWrapper2(Map params) {
        super(params);
    }
}
