/*
 * Runs once a binder for the update service is available. It wraps the binder as an
 * AppUpdateService, stores it on the connector, links the connector's death recipient, and then
 * drains the tasks queued while binding was in progress.
 */
package app.update.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public final class LinkDeathTask extends ServiceTask {
    public final IBinder binder;
    public final ConnectionHolder holder;

    public LinkDeathTask(ConnectionHolder connectionHolder, IBinder iBinder) {
        this.holder = connectionHolder;
        this.binder = iBinder;
    }

    @Override
    public final void execute() {
        AppUpdateService service;
        ConnectionHolder connectionHolder = holder;
        IBinder iBinder = binder;
        int defaultValue = AppUpdateServiceStub.defaultValue;
        if (iBinder == null) {
            service = null;
        } else {
            // Use the local implementation when in-process, otherwise wrap the remote binder
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            service = queryLocalInterface instanceof AppUpdateService ? (AppUpdateService) queryLocalInterface : new AppUpdateServiceProxy(iBinder);
        }
        ServiceConnector connector = connectionHolder.connector;
        connector.service = service;
        connector.logger.debug("linkToDeath");
        try {
            // If linkToDeath fails, the error is only logged and the queued tasks still run below.
            connector.service.asBinder().linkToDeath(connector.deathRecipient, 0);
        } catch (RemoteException e) {
            Object[] objArr2 = new Object[0];
            connector.logger.logError(e, "linkToDeath failed", objArr2);
        }
        // Cleared before draining so that queued tasks see binding as finished.
        connector.bindingInProgress = false;
        // Queued tasks must not add to pendingTasks while they run, or the ArrayList iterator
        // throws ConcurrentModificationException.
        Iterator it = ((ArrayList) connector.pendingTasks).iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        ((ArrayList) connector.pendingTasks).clear();
    }
}
