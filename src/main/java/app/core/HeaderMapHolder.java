/*
 * Wraps a Map by passing it to ReferenceSpec.MapParamsBase unchanged.
 */
package app.core;

import app.converters.ReferenceSpec;

import java.util.Map;

public final class HeaderMapHolder extends ReferenceSpec.MapParamsBase {
    public HeaderMapHolder(Map map) {
        super(map);
    }
}
