/*
 * Subclass of au0 whose constructor passes it the value returned by jw0.OooO0O0().
 */
package app.core;

import dramerex.au0;
import dramerex.jw0;

public final class DefaultJwModule extends au0 {
    public DefaultJwModule() {
        super(jw0.OooO0O0());
    }
}
