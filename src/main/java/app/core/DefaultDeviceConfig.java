/*
 * au0 built with the value of rm2.OooO0o() as its superclass argument.
 */
package app.core;

import dramerex.au0;
import dramerex.rm2;

public final class DefaultDeviceConfig extends au0 {
    public DefaultDeviceConfig() {
        super(rm2.OooO0o());
    }
}
