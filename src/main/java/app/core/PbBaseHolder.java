/*
 * Subclass of au0 whose constructor passes pb2.OooO00o() to the superclass.
 */
package app.core;

import dramerex.au0;
import dramerex.pb2;

public final class PbBaseHolder extends au0 {
    public PbBaseHolder() {
        super(pb2.OooO00o());
    }
}
