/*
 * au0 subclass over a yl0 message; addFlag stores a value code and sets bit 8 in a yl0 field.
 */
package app.core;

import dramerex.au0;
import dramerex.yl0;

public final class ProtoBuilderWrapper extends au0 {
    public ProtoBuilderWrapper() {
        super(yl0.OooO0Oo());
    }

    public final void addFlag(int i) {
        // b() runs before this.b is read. Then ValueCodes.fromInt(i) is stored and bit 8 is ORed
        // in, so 1 becomes 9.
        b();
        yl0 message = (yl0) this.b;
        message.getClass();
        yl0.OooO0OO(message, ValueCodes.fromInt(i));
        yl0.OooO0O0(message, yl0.OooO00o(message) | 8);
    }
}
