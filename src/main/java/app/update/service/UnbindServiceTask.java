/*
 * Releases one user's hold on the ServiceConnector under its lock. It unbinds and clears the
 * connection state only when no other user remains, then calls the connector's onBinderDied.
 */
package app.update.service;

public final class UnbindServiceTask extends ServiceTask {
    public final ServiceConnector connector;

    public UnbindServiceTask(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void execute() {
        ServiceConnector connector = this.connector;
        synchronized (connector.lock) {
            // Only unbind when no other call still holds the connection
            boolean decremented = connector.bindAttempts.get() <= 0 || connector.bindAttempts.decrementAndGet() <= 0;
            // A count already at zero or below counts as released without a decrement. Otherwise 2
            // becomes 1 and the connection stays open, while 1 becomes 0 and the connection is
            // torn down.
            if (decremented) {
                // Only a bound service is unbound, but onBinderDied below still runs when no
                // service was set.
                if (connector.service != null) {
                    connector.logger.debug("Unbind from service.");
                    ServiceConnector serviceConnector = connector;
                    serviceConnector.context.unbindService(serviceConnector.connection);
                    ServiceConnector serviceConnector2 = connector;
                    serviceConnector2.bindingInProgress = false;
                    serviceConnector2.service = null;
                    serviceConnector2.connection = null;
                }
                connector.onBinderDied();
            } else {
                connector.logger.debug("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
