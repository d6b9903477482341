/*
 * Client-side binder proxy that keeps the remote IBinder, which asBinder returns. Subclasses fill
 * a request parcel and pass it with a transaction code to the helper, which sends it and returns
 * the reply; the caller must recycle that reply.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder Oooo00o;

    public zza(IBinder iBinder) {
        this.Oooo00o = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.Oooo00o;
    }

    // Sends the transaction and returns the reply; the request parcel is always recycled.
    public final Parcel o00O0OO0(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.Oooo00o.transact(i, parcel, obtain, 0);
            // readException throws again any exception the remote side wrote into the reply, so a
            // returned reply is known to hold a normal result.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            // On a runtime failure the reply is recycled before the rethrow, so the caller owns
            // the reply only when the call succeeds.
            obtain.recycle();
            throw e;
        } finally {
            // Callers must not touch the request parcel after this call, because it is recycled on
            // every path.
            parcel.recycle();
        }
    }
}
