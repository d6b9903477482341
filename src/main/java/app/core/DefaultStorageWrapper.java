/*
 * Subclass of au0 that seeds its superclass with u7.OooO0oO().
 */
package app.core;

import dramerex.au0;
import dramerex.u7;

public final class DefaultStorageWrapper extends au0 {
    public DefaultStorageWrapper() {
        super(u7.OooO0oO());
    }
}
