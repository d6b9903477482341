/*
 * An au0 subclass whose constructor seeds it with zp.OooO0Oo().
 */
package app.core;

import dramerex.au0;
import dramerex.zp;

public final class DefaultProviderD extends au0 {
    public DefaultProviderD() {
        super(zp.OooO0Oo());
    }
}
