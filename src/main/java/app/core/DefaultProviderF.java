/*
 * An au0 subclass that passes the caller's cu0 settings straight to au0.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class DefaultProviderF extends au0 {
    public DefaultProviderF(cu0 settings) {
        super(settings);
    }
}
