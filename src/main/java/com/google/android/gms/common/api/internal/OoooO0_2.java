/*
 * The other zabz callback of an OooO00o_2 client, recording its outcome in OoooO00 and merging
 * incoming bundles into the client's Oooo. Like OoooO0O_2, it does every update under the client's
 * OoooO lock and calls OooOO0O afterwards. Its suspension rule also reads OoooO0, the outcome
 * recorded by the other callback.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.ReentrantLock;

public final class OoooO0_2 implements zabz {
    public final OooO00o_2 OooO00o;

    public OoooO0_2(OooO00o_2 client) {
        this.OooO00o = client;
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void OooO00o(@Nullable Bundle bundle) {
        ReentrantLock reentrantLock = this.OooO00o.OoooO;
        reentrantLock.lock();
        try {
            // The first non-null bundle is stored as is, and later ones are copied in with putAll,
            // so a repeated key takes the later value. A null bundle leaves an existing one
            // unchanged.
            Bundle bundle2 = this.OooO00o.Oooo;
            if (bundle2 == null) {
                this.OooO00o.Oooo = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            this.OooO00o.OoooO00 = ConnectionResult.Oooo0o;
            OooO00o_2.OooOO0O(this.OooO00o);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void OooO0O0(int i) {
        ReentrantLock reentrantLock = this.OooO00o.OoooO;
        reentrantLock.lock();
        try {
            // The suspend notice goes out only when the flag is clear and OoooO0 is non-null with
            // o0000OoO() true; otherwise the flag is cleared and OooOO0 runs. Example: with OoooO0
            // null, even the first suspension calls OooOO0. With a passing OoooO0 and the flag
            // false, the flag is set and Oooo0o0 is notified.
            if (this.OooO00o.OoooO0O || this.OooO00o.OoooO0 == null || !this.OooO00o.OoooO0.o0000OoO()) {
                this.OooO00o.OoooO0O = false;
                OooO00o_2.OooOO0(this.OooO00o, i);
            } else {
                this.OooO00o.OoooO0O = true;
                this.OooO00o.Oooo0o0.onConnectionSuspended(i);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void OooO0OO(@NonNull ConnectionResult connectionResult) {
        ReentrantLock reentrantLock = this.OooO00o.OoooO;
        reentrantLock.lock();
        try {
            // A failure is recorded without touching the Oooo bundle.
            this.OooO00o.OoooO00 = connectionResult;
            OooO00o_2.OooOO0O(this.OooO00o);
        } finally {
            reentrantLock.unlock();
        }
    }
}
