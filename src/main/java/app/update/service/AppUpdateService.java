/*
 * Declares the two one-way requests a client sends to the update service; each passes a package
 * name, an argument bundle and a callback binder that later receives the answer.
 */
package app.update.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import appupdate.api.InstallSessionCallback;
import appupdate.api.UpdateInfoCallback;

public interface AppUpdateService extends IInterface {
    void requestInstallSession(String pkgName, Bundle bundle, InstallSessionCallback callback) throws RemoteException;

    void requestUpdateInfo(String pkgName, Bundle bundle, UpdateInfoCallback callback) throws RemoteException;
}
