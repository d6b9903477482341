/*
 * Final no-argument subclass that seeds its base with the value returned by i42.OooO0O0().
 */
package app.core;

import dramerex.au0;
import dramerex.i42;

public final class DefaultSettingsHolder extends au0 {
    public DefaultSettingsHolder() {
        super(i42.OooO0O0());
    }
}
