/*
 * Detaches the connector's death recipient from the current service binder, then clears the
 * service reference and the binding flag. The service must be set when this runs, or the asBinder
 * call throws NullPointerException.
 */
package app.update.service;

public final class UnlinkDeathTask extends ServiceTask {
    public final ConnectionHolder holder;

    public UnlinkDeathTask(ConnectionHolder connectionHolder) {
        this.holder = connectionHolder;
    }

    @Override
    public final void execute() {
        ServiceConnector connector = holder.connector;
        connector.logger.debug("unlinkToDeath");
        connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);
        connector.service = null;
        connector.bindingInProgress = false;
    }
}
