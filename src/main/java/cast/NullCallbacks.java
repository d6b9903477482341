/*
 * Overrides four callbacks so that each throws a NullPointerException, which is what throw null
 * raises. The inherited o0OO00O still throws UnsupportedOperationException.
 */
package cast;

import android.os.RemoteException;

public final class NullCallbacks extends UnsupportedCallbacks {
    @Override
    public final void OooOoO0() throws RemoteException {
        throw null;
    }

    @Override
    public final void o000O00O() {
        throw null;
    }

    @Override
    public final void o000O0oO() {
        throw null;
    }

    @Override
    public final void zzd(int i) throws RemoteException {
        throw null;
    }
}
