/*
 * Unbinds from the review service if a binder is held, clears the connection's state, and then
 * fails any completions still waiting.
 */
package review.internal;

public final class UnbindServiceTask extends ReviewTask {
    public final ReviewServiceConnection connection;

    public UnbindServiceTask(ReviewServiceConnection connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void execute() {
        // The check skips unbindService when no service is held. The cleanup after it runs either
        // way.
        if (this.connection.service != null) {
            Object[] args = new Object[0];
            this.connection.logger.log("Unbind from service.", args);
            this.connection.context.unbindService(this.connection.serviceConnection);
            this.connection.bound = false;
            this.connection.service = null;
            // Clearing these fields makes later tasks see the connection as disconnected.
            this.connection.serviceConnection = null;
        }

        // Runs even when nothing was bound, so callers waiting on the connection are always
        // released with a failure.
        this.connection.failPendingCompletions();
    }
}
