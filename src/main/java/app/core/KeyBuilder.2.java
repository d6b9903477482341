/*
 * Final au0 subclass whose constructor hands z8.OooO0o0() to the au0 constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.z8;

public final class KeyBuilder extends au0 {
    public KeyBuilder() {
        super(z8.OooO0o0());
    }
}
