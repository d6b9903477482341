/*
 * Subclass of au0 whose constructor passes it the value returned by h40.OooO00o().
 */
package app.core;

import dramerex.au0;
import dramerex.h40;

public final class DefaultCoreDispatcher extends au0 {
    public DefaultCoreDispatcher() {
        super(h40.OooO00o());
    }
}
