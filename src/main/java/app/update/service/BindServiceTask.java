/*
 * Registers a caller's completion source with a ServiceConnector, then asks the connector to run
 * the given bind task once the service is bound. All of this bookkeeping happens under the
 * connector's lock.
 */
package app.update.service;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BindServiceTask extends ServiceTask {
    public final ServiceConnector connector;
    public final ServiceTask bindTask;
    public final TaskCompletionSource completionSource2;

    public BindServiceTask(ServiceConnector connector, TaskCompletionSource completionSource, TaskCompletionSource completionSource2, ServiceTask bindTask) {
        super(completionSource);
        this.connector = connector;
        this.completionSource2 = completionSource2;
        this.bindTask = bindTask;
    }

    @Override
    public final void execute() {
        synchronized (connector.lock) {
            ServiceConnector connector = this.connector;
            TaskCompletionSource source = completionSource2;
            // The source stays tracked until its task finishes; PendingTaskRemover then removes it
            // from the set, whatever the outcome.
            connector.pendingTaskSet.add(source);
            source.getTask().addOnCompleteListener(new PendingTaskRemover(connector, source));
            // bindAttempts counts current users of the connection. A prior value above zero means
            // another call already holds it, and UnbindServiceTask later decrements the count.
            if (connector.bindAttempts.getAndIncrement() > 0) {
                connector.logger.debug("Already connected to the service.");
            }
            ServiceConnector.runWhenBound(connector, bindTask);
        }
    }
}
