/*
 * Subclass of au0 whose constructor passes pv0.OooO00o() to the superclass.
 */
package app.core;

import dramerex.au0;
import dramerex.pv0;

public final class PvBaseHolder extends au0 {
    public PvBaseHolder() {
        super(pv0.OooO00o());
    }
}
