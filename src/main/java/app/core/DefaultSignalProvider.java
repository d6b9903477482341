/*
 * Subclass of au0 built from whatever ch2.OooO0O0() returns when each instance is constructed.
 */
package app.core;

import dramerex.au0;
import dramerex.ch2;

public final class DefaultSignalProvider extends au0 {
    public DefaultSignalProvider() {
        super(ch2.OooO0O0());
    }
}
