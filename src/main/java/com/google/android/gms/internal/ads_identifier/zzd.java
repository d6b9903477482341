/*
 * Proxy for the advertising ID service interface. Each method writes the interface token, sends
 * one transaction code through the inherited helper, reads a single value from the reply and
 * recycles the reply. Code 1 returns a string, code 6 returns a boolean, and code 2 sends an int
 * argument and returns a boolean.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {
    @Override
    public final String zzc() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel transactAndReadException = o00O0OO0(1, obtain);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final boolean zzd() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel transactAndReadException = o00O0OO0(6, obtain);
        int i = zzc.OooO00o;
        boolean result = false;
        // Any nonzero int in the reply counts as true, and only zero gives false.
        if (transactAndReadException.readInt() != 0) {
            result = true;
        }
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final boolean zze() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = zzc.OooO00o;
        // The int 1 is written as the single argument after the token, so the parcel matches what
        // the service reads for code 2.
        obtain.writeInt(1);
        Parcel transactAndReadException = o00O0OO0(2, obtain);
        boolean result = transactAndReadException.readInt() != 0;
        transactAndReadException.recycle();
        return result;
    }

    public zzd(IBinder iBinder) {
        super(iBinder);
    }
}
