/*
 * An au0 subclass whose constructor seeds it with y13.OooO0Oo().
 */
package app.core;

import dramerex.au0;
import dramerex.y13;

public final class DefaultProviderE extends au0 {
    public DefaultProviderE() {
        super(y13.OooO0Oo());
    }
}
