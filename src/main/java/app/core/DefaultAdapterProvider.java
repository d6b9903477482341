/*
 * Subclass of au0 built from whatever dp1.OooO0OO() returns when each instance is constructed.
 */
package app.core;

import dramerex.au0;
import dramerex.dp1;

public final class DefaultAdapterProvider extends au0 {
    public DefaultAdapterProvider() {
        super(dp1.OooO0OO());
    }
}
