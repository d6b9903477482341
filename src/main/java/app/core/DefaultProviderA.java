/*
 * An au0 subclass whose constructor seeds it with a70.OooO0OO().
 */
package app.core;

import dramerex.a70;
import dramerex.au0;

public final class DefaultProviderA extends au0 {
    public DefaultProviderA() {
        super(a70.OooO0OO());
    }
}
