/*
 * au0 builder over a te2 with setters for enabled, severity, count and timestamp; each setter
 * calls b() first, then marks its field present in a bitmask and stores the value.
 */
package app.core;

import dramerex.au0;
import dramerex.se2;
import dramerex.te2;

public final class ProtoBuilder2 extends au0 {
    public ProtoBuilder2() {
        super(te2.OooO());
    }

    public final void setTimestamp(long j) {
        b();
        te2 te2 = (te2) this.b;
        // The presence bits are enabled 1, severity 4, count 8 and timestamp 32; setting count and
        // then timestamp on an empty mask leaves 40.
        te2.OooO0O0(te2, te2.OooO00o(te2) | 32);
        te2.OooO0oo(te2, j);
    }

    public final void setSeverity(se2 se2) {
        b();
        te2 te2 = (te2) this.b;
        te2.getClass();
        te2.OooO0Oo(te2, se2.getNumber());
        te2.OooO0O0(te2, te2.OooO00o(te2) | 4);
    }

    public final void setEnabled(boolean z) {
        b();
        te2 te2 = (te2) this.b;
        te2.OooO0O0(te2, te2.OooO00o(te2) | 1);
        te2.OooO0OO(te2, z);
    }

    public final void setCount(int i) {
        b();
        te2 te2 = (te2) this.b;
        te2.OooO0O0(te2, te2.OooO00o(te2) | 8);
        te2.OooO0oO(te2, i);
    }
}
