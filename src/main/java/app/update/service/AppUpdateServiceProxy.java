/*
 * Client-side binder proxy that turns each AppUpdateService call into a Parcel sent to the remote
 * binder. Both methods write the same layout: interface token, package name, a 1 marker, the
 * bundle, then the callback binder. They differ only in transaction code, 3 for an install session
 * and 2 for update info. Calls are one-way, so no reply is read and results come back through the
 * callback.
 */
package app.update.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appupdate.api.InstallSessionCallback;
import appupdate.api.UpdateInfoCallback;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void requestInstallSession(String pkgName, Bundle bundle, InstallSessionCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(pkgName);
        int defaultValue = ParcelDefaults.defaultFlags;
        // The 1 tells the receiving side that a Bundle follows, so bundle must be non-null here or
        // writeToParcel throws NullPointerException.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // FLAG_ONEWAY returns once the data is queued, so reply is null and exceptions raised
            // on the service side do not come back here.
            remote.transact(3, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the Parcel to the pool even when transact throws.
            obtain.recycle();
        }
    }

    @Override
    public final void requestUpdateInfo(String pkgName, Bundle bundle, UpdateInfoCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        data.writeString(pkgName);
        int defaultFlags = ParcelDefaults.defaultFlags;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
