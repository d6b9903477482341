/*
 * au0 subclass whose constructor only passes it vc.OooO0o().
 */
package app.core;

import dramerex.au0;
import dramerex.vc;

public final class DeviceInfoProvider extends au0 {
    public DeviceInfoProvider() {
        super(vc.OooO0o());
    }
}
