/*
 * One of the zabz connection callbacks of an OooO00o_2 client, recording its outcome in the
 * client's OoooO0 field. Each method takes the client's OoooO lock, so its updates and the
 * following OooOO0O call are serialized with the other callback and with OoooO00_2. A connect
 * stores ConnectionResult.Oooo0o and a failure stores its own result, and both then call OooOO0O.
 * Repeated suspensions alternate between notifying Oooo0OO and calling OooOO0.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.ReentrantLock;

public final class OoooO0O_2 implements zabz {
    public final OooO00o_2 OooO00o;

    public OoooO0O_2(OooO00o_2 client) {
        this.OooO00o = client;
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void OooO00o(@Nullable Bundle bundle) {
        ReentrantLock reentrantLock = this.OooO00o.OoooO;
        reentrantLock.lock();
        try {
            // The bundle is not used here; only ConnectionResult.Oooo0o is recorded.
            this.OooO00o.OoooO0 = ConnectionResult.Oooo0o;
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
            // OoooO0O acts as a toggle. Example: the first suspend(3) finds it false, sets it and
            // notifies Oooo0OO. A second suspend(3) finds it true, clears it and calls
            // OooOO0(client, 3).
            if (this.OooO00o.OoooO0O) {
                this.OooO00o.OoooO0O = false;
                OooO00o_2.OooOO0(this.OooO00o, i);
            } else {
                this.OooO00o.OoooO0O = true;
                this.OooO00o.Oooo0OO.onConnectionSuspended(i);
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
            this.OooO00o.OoooO0 = connectionResult;
            OooO00o_2.OooOO0O(this.OooO00o);
        } finally {
            reentrantLock.unlock();
        }
    }
}
