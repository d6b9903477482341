/*
 * Detaches the connection's death recipient from the service binder and marks the connection
 * unbound.
 */
package review.internal;

public final class UnlinkDeathTask extends ReviewTask {
    public final BindingConnection connectionHolder;

    public UnlinkDeathTask(BindingConnection connectionHolder) {
        super();
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final void execute() {
        ReviewServiceConnection serviceConnection = (ReviewServiceConnection) this.connectionHolder.owner;
        serviceConnection.logger.log("unlinkToDeath");
        // Must run before service is cleared on the next line, because the binder is reached
        // through service. The bound service connection itself is left in place.
        serviceConnection.service.asBinder().unlinkToDeath(serviceConnection.deathRecipient, 0);
        serviceConnection.service = null;
        serviceConnection.bound = false;
    }
}
