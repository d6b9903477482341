/*
 * Adds no behaviour; it only passes two NamedLookup values and a callback to us1.
 */
package app.core;

import dramerex.us1;

import kotlin.jvm.functions.Function1;

public final class ConfiguredUsTask extends us1 {
    public ConfiguredUsTask(NamedLookup primary, NamedLookup secondary, Function1 callback) {
        super(primary, secondary, callback);
    }
}
