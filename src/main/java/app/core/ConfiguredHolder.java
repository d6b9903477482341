/*
 * Final subclass that only forwards the configuration it is given to its base constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class ConfiguredHolder extends au0 {
    public ConfiguredHolder(cu0 config) {
        super(config);
    }
}
