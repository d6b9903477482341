package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A convenience class for implementing interfaces backed by AIDL.
 */
public class zaa implements IInterface {

    /**
     * All transactions go through this binder, and asBinder returns the same object.
     */
    public final IBinder Oooo00o;
    public final String Oooo0;

    /**
     * Constructor.
     *
     * @param binder the binder object to proxy
     * @param descriptor the interface descriptor of the proxy binder
     */
    public zaa(IBinder binder, String descriptor) {
        this.Oooo00o = binder;
        this.Oooo0 = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return Oooo00o;
    }

    /**
     * Obtains a Parcel with the interface token already written to it.
     *
     * @return a Parcel carrying the interface token
     */
    public final Parcel o00O0OO0() {
        // The token goes first because the receiving stub checks it before it reads any arguments.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(Oooo0);
        return parcel;
    }

    /**
     * Sends a AIDL transaction and handles exceptions and cleanup. This should be called
     * immediately after building a Parcel with {@link #o00O0OO0()}.
     *
     * @param code binder transaction code
     * @param data marshalled data to send to the remote binder
     */
    public final void oo0o0O0(int code, Parcel data) throws RemoteException {
        // Flags 0 make this a two-way call that blocks until the reply parcel is filled.
        Parcel parcel = Parcel.obtain();
        try {
            Oooo00o.transact(code, data, parcel, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            parcel.readException();
        } finally {
            data.recycle();
            parcel.recycle();
        }
    }
}
