/*
 * Subclass of au0 that seeds its superclass with c60.OooO0Oo().
 */
package app.core;

import dramerex.au0;
import dramerex.c60;

public final class DefaultCacheWrapper extends au0 {
    public DefaultCacheWrapper() {
        super(c60.OooO0Oo());
    }
}
