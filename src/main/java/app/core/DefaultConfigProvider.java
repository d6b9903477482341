/*
 * Subclass of au0 built from whatever cl1.OooO00o() returns when each instance is constructed.
 */
package app.core;

import dramerex.au0;
import dramerex.cl1;

public final class DefaultConfigProvider extends au0 {
    public DefaultConfigProvider() {
        super(cl1.OooO00o());
    }
}
