/*
 * Final au0 subclass that passes the given cu0 straight to super.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class ConfiguredExecutor extends au0 {
    public ConfiguredExecutor(cu0 context) {
        super(context);
    }
}
