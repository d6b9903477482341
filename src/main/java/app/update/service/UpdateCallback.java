/*
 * Declares the two callback entry points that CallbackBinder dispatches to: code 3 goes to
 * onSessionStarted and code 2 to onUpdateInfo, each with a possibly null Bundle.
 */
package app.update.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface UpdateCallback extends IInterface {
    void onSessionStarted(Bundle bundle) throws RemoteException;

    void onUpdateInfo(Bundle bundle) throws RemoteException;
}
