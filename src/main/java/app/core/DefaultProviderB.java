/*
 * An au0 subclass whose constructor seeds it with ap.OooO0o().
 */
package app.core;

import dramerex.ap;
import dramerex.au0;

public final class DefaultProviderB extends au0 {
    public DefaultProviderB() {
        super(ap.OooO0o());
    }
}
