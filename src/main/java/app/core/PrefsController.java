/*
 * A builder over a b6 settings message, whose setMode stores a converted mode number and sets a
 * bit.
 */
package app.core;

import dramerex.au0;
import dramerex.b6;
import dramerex.rb1;

public final class PrefsController extends au0 {
    public PrefsController() {
        super(b6.OooO0o0());
    }

    /**
     * Accepts 1, 2 or 3 and stores n - 1 (so 3 becomes 2) through b6.OooO0Oo, then ORs 8 into the
     * b6.OooO00o value. An input of 4 throws IllegalArgumentException, and any other value throws
     * NullPointerException; in both cases nothing is written.
     */
    public final void setMode(int n) {
        int n2;
        this.b();
        b6 settingsMessage = (b6) this.b;
        settingsMessage.getClass();
        switch (n) {
            default: {
                throw null;
            }
            case 4: {
                byte[] descriptor = rb1.a;
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            case 3: {
                n2 = 2;
                break;
            }
            case 2: {
                n2 = 1;
                break;
            }
            case 1: {
                n2 = 0;
                break;
            }
        }
        b6.OooO0Oo(n2, settingsMessage);
        b6.OooO0O0(b6.OooO00o(settingsMessage) | 8, settingsMessage);
    }
}
