/*
 * Wraps a Map by passing it to ReferenceSpec.MapParamsBase unchanged.
 */
package app.core;

import app.converters.ReferenceSpec;

import java.util.Map;

public final class ParamMapHolder extends ReferenceSpec.MapParamsBase {
    public ParamMapHolder(Map map) {
        super(map);
    }
}
