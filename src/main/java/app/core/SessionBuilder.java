/*
 * Final au0 subclass whose constructor hands yn1.OooO0oO() to the au0 constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.yn1;

public final class SessionBuilder extends au0 {
    public SessionBuilder() {
        super(yn1.OooO0oO());
    }
}
