/*
 * au0 subclass whose constructor only passes it vd.OooO00o().
 */
package app.core;

import dramerex.au0;
import dramerex.vd;

public final class NetworkProvider extends au0 {
    public NetworkProvider() {
        super(vd.OooO00o());
    }
}
