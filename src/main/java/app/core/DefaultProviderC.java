/*
 * An au0 subclass whose constructor seeds it with xw1.OooO0o0().
 */
package app.core;

import dramerex.au0;
import dramerex.xw1;

public final class DefaultProviderC extends au0 {
    public DefaultProviderC() {
        super(xw1.OooO0o0());
    }
}
