/* Stand-in for Play Core's internal ServiceConnection (shrunk) to the Play Store's update service, which is not on this host. */
package app.update.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ConnectionHolder implements ServiceConnection {
    public final ServiceConnector connector;

    public ConnectionHolder(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        connector.getHandler().post(new LinkDeathTask(this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connector.getHandler().post(new UnlinkDeathTask(this));
    }
}
