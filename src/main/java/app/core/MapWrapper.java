package app.core;

import app.converters.MapParamsBase;

import java.util.Map;

/**
 * {@link MapParamsBase} built from a parameter map.
 */
public final class MapWrapper extends MapParamsBase {

    /** Constructs the wrapper around the given map. */
    public MapWrapper(Map params) {
        // All behavior comes from MapParamsBase; this class adds nothing.
        super(params);
    }
}
