/*
 * Subclass of au0 whose constructor supplies xt.OooO0O0().
 */
package app.core;

import dramerex.au0;
import dramerex.xt;

public final class ExtraConfig extends au0 {
    public ExtraConfig() {
        super(xt.OooO0O0());
    }
}
