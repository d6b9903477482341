/*
 * Subclass of au0 whose constructor passes it the value returned by gv0.OooO0OO().
 */
package app.core;

import dramerex.au0;
import dramerex.gv0;

public final class DefaultHandlerBase extends au0 {
    public DefaultHandlerBase() {
        super(gv0.OooO0OO());
    }
}
