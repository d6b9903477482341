/*
 * ServiceTask that sends requestUpdateInfo through the client's bound service. It passes a request
 * bundle built for the given package and an UpdateInfoCallback that later completes taskSource. It
 * must run after the connector's service is set, which LinkDeathTask does before it drains queued
 * tasks.
 */
package appupdate.api;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.update.service.ServiceTask;

public final class UpdateInfoRequestTask extends ServiceTask {
    public final UpdateServiceClient manager;
    public final String packageName;
    public final TaskCompletionSource taskSource;

    public UpdateInfoRequestTask(TaskCompletionSource completionSource, TaskCompletionSource taskSource, String packageName, UpdateServiceClient manager) {
        super(completionSource);
        this.manager = manager;
        this.packageName = packageName;
        this.taskSource = taskSource;
    }

    @Override
    public final void execute() {
        UpdateServiceClient manager = this.manager;
        String packageName = this.packageName;
        TaskCompletionSource taskSource = this.taskSource;
        try {
            // The client's own package name is sent as the caller, while the requested package
            // goes into the bundle and the callback.
            manager.connector.service.requestUpdateInfo(manager.packageName, UpdateServiceClient.buildRequestBundle(manager, packageName), new UpdateInfoCallback(manager, taskSource, packageName));
        } catch (RemoteException e) {
            UpdateServiceClient.logger.logError(e, "requestUpdateInfo(%s)", packageName);
            taskSource.trySetException(new RuntimeException(e));
        }
    }
}
