/*
 * Subclass of au0 built from whatever cn2.OooO() returns when each instance is constructed.
 */
package app.core;

import dramerex.au0;
import dramerex.cn2;

public final class DefaultSettingsProvider extends au0 {
    public DefaultSettingsProvider() {
        super(cn2.OooO());
    }
}
