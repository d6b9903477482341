/*
 * Subclass of au0 that passes its cu0 source to the superclass.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class SignalWrapper extends au0 {
    public SignalWrapper(cu0 source) {
        super(source);
    }
}
