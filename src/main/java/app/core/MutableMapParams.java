package app.core;

import app.converters.MapParamsBase;

import java.util.Map;

/**
 * MapParamsBase subclass whose constructor passes the given Map to the base class.
 */
public final class MutableMapParams extends MapParamsBase {
    public MutableMapParams(Map map) {
        super(map);
    }
}
