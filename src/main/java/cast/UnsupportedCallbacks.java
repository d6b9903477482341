/*
 * Base zzdq implementation in which four callbacks throw UnsupportedOperationException, so a
 * subclass overrides only the callbacks it handles. DisplayStopCallback overrides o0OO00O and zzd,
 * and NullCallbacks overrides the other three plus zzd.
 */
package cast;

import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzdq;

public class UnsupportedCallbacks extends zzdq {
    @Override
    public void OooOoO0() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void o000O00O() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void o000O0oO() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void o0OO00O() throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
