/*
 * Wraps a remote IBinder as a client-side proxy. Callers get a Parcel already stamped with the
 * interface token, write their arguments into it, and then send it one-way.
 */
package com.google.android.gms.internal.playcore_hsdp;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder Oooo00o;
    public final String Oooo0;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return Oooo00o;
    }

    public final Parcel o00O0OO0() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(Oooo0);
        return parcel;
    }

    /**
     * Flag 1 makes the call one-way, so no reply parcel is passed. The finally block recycles the
     * request even if transact throws, so callers must not reuse it.
     */
    public final void oo0o0O0(int i, Parcel parcel) throws RemoteException {
        try {
            Oooo00o.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public zza(IBinder iBinder, String str) {
        Oooo00o = iBinder;
        Oooo0 = str;
    }
}
