/*
 * Subclass of au0 that seeds its superclass with u53.OooO0OO().
 */
package app.core;

import dramerex.au0;
import dramerex.u53;

public final class DefaultUnitWrapper extends au0 {
    public DefaultUnitWrapper() {
        super(u53.OooO0OO());
    }
}
