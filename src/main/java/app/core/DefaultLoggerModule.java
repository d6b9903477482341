/*
 * Subclass of au0 whose constructor passes it the value returned by hl1.OooO0Oo().
 */
package app.core;

import dramerex.au0;
import dramerex.hl1;

public final class DefaultLoggerModule extends au0 {
    public DefaultLoggerModule() {
        super(hl1.OooO0Oo());
    }
}
