/*
 * Converts an external mode code into a stored number on the held rc2 value, then ORs 4 into its
 * flags.
 */
package app.core;

import dramerex.au0;
import dramerex.rb1;
import dramerex.rc2;

public final class RcModeSetter extends au0 {
    public RcModeSetter() {
        super(rc2.OooO0o());
    }

    public final void setMode(int mode) {
        int number;
        b();
        rc2 rc2Var = (rc2) this.b;
        // Mode 6 is rejected up front with IllegalArgumentException, before any mapping.
        if (mode == 6) {
            byte[] unused = rb1.a;
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        if (mode == 6) {
            number = -1;
        } else if (mode == 1) {
            number = 0;
        } else if (mode == 2) {
            number = 1;
        } else if (mode == 3) {
            number = 2;
        } else if (mode == 4) {
            number = 3;
        } else if (mode == 5) {
            number = 4;
        } else {
            // Any other code, including 0 or a negative value, ends in a NullPointerException from
            // throw null.
            throw null;
        }
        rc2.OooO0Oo(rc2Var, number);
        // The number is stored first, then value 4 is ORed into the flags while the other bits are
        // kept.
        rc2.OooO0O0(rc2Var, rc2.OooO00o(rc2Var) | 4);
    }
}
