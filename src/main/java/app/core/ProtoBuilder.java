/*
 * Subclass of au0 started either from a given cu0 message or from a default chosen by type.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;
import dramerex.h13;
import dramerex.p53;

public final class ProtoBuilder extends au0 {
    public ProtoBuilder(cu0 proto) {
        super(proto);
    }

    public ProtoBuilder(int type) {
        // Type 2 starts from p53.OooO00o(); every other type uses h13.OooO00o().
        super(type != 2 ? h13.OooO00o() : p53.OooO00o());
    }
}
