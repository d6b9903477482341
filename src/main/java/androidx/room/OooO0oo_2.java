/*
 * Binder-style interface whose only call, Oooo, sends a string array and may throw
 * RemoteException.
 */
package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface OooO0oo_2 extends IInterface {
    void Oooo(String[] tables) throws RemoteException;
}
