/*
 * au0 subclass built from the value returned by ba1.OooO0o().
 */
package app.core;

import dramerex.au0;
import dramerex.ba1;

public final class DefaultDispatcher extends au0 {
    public DefaultDispatcher() {
        super(ba1.OooO0o());
    }
}
