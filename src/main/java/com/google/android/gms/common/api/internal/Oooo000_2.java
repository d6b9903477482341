/*
 * A Runnable that performs one of two deferred actions, chosen by which constructor built it.
 * Built from a zact, it reports a ConnectionResult with code 4 to the coordinator's Oooo0oO
 * callback. Built from a zzmb, it copies that object's OoooO0 field into its Oooo0o field. The
 * target is stored as Object and cast back in run().
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.zzmb;

import java.util.Objects;

public final class Oooo000_2 implements Runnable {
    // Selects the action run() performs; set by the constructor that was used.
    public final int Oooo00o;
    /**
     * Holds a zact when Oooo00o is 0 and a zzmb when it is 1; run() casts it according to that
     * tag.
     */
    public final Object Oooo0;

    public Oooo000_2(zact coordinator) {
        this.Oooo00o = 0;
        this.Oooo0 = coordinator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Oooo00o) {
            case 0:
                ((zact) this.Oooo0).Oooo0oO.OooO0O0(new ConnectionResult(4, null, null));
                return;
            default:
                zzmb target = (zzmb) this.Oooo0;
                target.Oooo0o = target.OoooO0;
                return;
        }
    }

    public Oooo000_2(zzmb target) {
        this.Oooo00o = 1;
        // Rejects null at construction, so the error appears where the runnable is built rather
        // than when it later runs.
        Objects.requireNonNull(target);
        this.Oooo0 = target;
    }
}
