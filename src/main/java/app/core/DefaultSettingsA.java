/*
 * An au0 subclass whose constructor seeds it with a8.OooO00o().
 */
package app.core;

import dramerex.a8;
import dramerex.au0;

public final class DefaultSettingsA extends au0 {
    public DefaultSettingsA() {
        super(a8.OooO00o());
    }
}
