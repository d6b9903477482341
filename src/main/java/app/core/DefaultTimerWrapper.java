/*
 * Subclass of au0 that seeds its superclass with tm1.OooO0o().
 */
package app.core;

import dramerex.au0;
import dramerex.tm1;

public final class DefaultTimerWrapper extends au0 {
    public DefaultTimerWrapper() {
        super(tm1.OooO0o());
    }
}
