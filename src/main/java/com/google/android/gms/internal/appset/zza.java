/*
 * Minimal binder proxy that stores the remote IBinder; asBinder returns it, and zzm transacts on
 * it directly.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;

public class zza implements IInterface {
    public final IBinder Oooo00o;

    public zza(IBinder iBinder) {
        this.Oooo00o = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.Oooo00o;
    }
}
