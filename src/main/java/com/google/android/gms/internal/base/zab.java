package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A convenience class for implementing interfaces backed by AIDL. This class handles common AIDL
 * boilerplate, and clients override the o00O0OO0 method to handle transactions unique to
 * their interface.
 */
public class zab extends Binder implements IInterface {

    /**
     * Constructor
     *
     * @param descriptor the interface descriptor of the stub class
     */
    public zab(String descriptor) {
        // attachInterface makes queryLocalInterface return this object for the descriptor, so
        // callers in the same process skip marshalling.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean o00O0OO0(int code, Parcel in, Parcel out) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out, int flags)
            throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION (0x00FFFFFF) are system transactions and go to Binder
        // first.
        if (code > 16777215) {
            if (super.onTransact(code, in, out, flags)) {
                return true;
            }
        } else {
            // User codes need a matching interface token; a mismatch throws SecurityException.
            in.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder did not handle also reach the subclass.
        return o00O0OO0(code, in, out);
    }
}
