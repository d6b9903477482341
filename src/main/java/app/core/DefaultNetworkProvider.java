/*
 * Subclass of au0 built from whatever de.OooO0o() returns when each instance is constructed.
 */
package app.core;

import dramerex.au0;
import dramerex.de;

public final class DefaultNetworkProvider extends au0 {
    public DefaultNetworkProvider() {
        super(de.OooO0o());
    }
}
