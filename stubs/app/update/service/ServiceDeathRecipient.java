/* Stand-in for Play Core's internal death recipient (shrunk) of the update service binder; a death fails the waiting tasks. */
package app.update.service;

import android.os.IBinder;

public class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnector connector;

    public ServiceDeathRecipient(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void binderDied() {
        connector.onBinderDied();
    }
}
