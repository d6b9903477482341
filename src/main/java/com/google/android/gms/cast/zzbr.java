/*
 * Applies a connection result code to a zzbt client when run. Code 0 sets its state to 2, which
 * OooOOO0 treats as connected, and calls OooO00o on each stub. Any other code sets state 1, passes
 * the code to each stub and clears the message callbacks.
 */
package com.google.android.gms.cast;

import java.util.List;

public final class zzbr implements Runnable {
    public final OooO0O0_2 Oooo00o;
    public final int Oooo0;

    public zzbr(OooO0O0_2 holder, int code) {
        this.Oooo00o = holder;
        this.Oooo0 = code;
    }

    @Override
    public final void run() {
        if (this.Oooo0 == 0) {
            zzbt client = this.Oooo00o.Oooo00o;
            client.Oooo000 = 2;

            client.OooOOO0 = true;
            client.OooOOO = true;
            synchronized (client.OooOooo) {
                for (zzq stub : (List<zzq>) this.Oooo00o.Oooo00o.OooOooo) {
                    stub.OooO00o();
                }
            }
        } else {
            zzbt client = this.Oooo00o.Oooo00o;
            client.Oooo000 = 1;
            synchronized (client.OooOooo) {
                for (zzq stub : (List<zzq>) this.Oooo00o.Oooo00o.OooOooo) {
                    stub.OooO0O0(this.Oooo0);
                }
            }
            // Callbacks are cleared only after every stub has been told the code, and outside the
            // list's lock.
            this.Oooo00o.Oooo00o.OooO0oO();
        }
    }
}
