/*
 * Runnable that sets castClient's connection state to 3 and passes the level to OooO0OO on every
 * registered zzq listener, holding the list's monitor during the loop. In state 3, the checkState
 * in zzbi and zzbj passes.
 */
package com.google.android.gms.cast;

import java.util.List;

public final class zzbp implements Runnable {
    public final OooO0O0_2 Oooo00o;
    public final int Oooo0;

    public zzbp(OooO0O0_2 adapter, int level) {
        this.Oooo00o = adapter;
        this.Oooo0 = level;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.Oooo00o.Oooo00o.Oooo000 = 3;
        synchronized (this.Oooo00o.Oooo00o.OooOooo) {
            for (zzq listener : (List<zzq>) this.Oooo00o.Oooo00o.OooOooo) {
                listener.OooO0OO(this.Oooo0);
            }
        }
    }
}
