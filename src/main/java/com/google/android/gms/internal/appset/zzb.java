/*
 * Base binder stub: onTransact checks the interface token on user-range codes and then hands the
 * call to o00O0OO0, which subclasses override. The base o00O0OO0 throws a NullPointerException, so
 * a subclass that does not override it fails on every call.
 */
package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean o00O0OO0(int i, Parcel parcel) throws RemoteException {
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user transaction range are offered to Binder first.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // enforceInterface throws when the caller's token does not match this binder's
            // descriptor, so a mismatched request never reaches o00O0OO0.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // Only the code and data parcel are passed on, so handlers cannot write into the reply
        // parcel.
        return o00O0OO0(i, parcel);
    }
}
