/* Stand-in for Play Core's internal ServiceConnection (shrunk) to the Play Store's review service, which is not on this host. */
package review.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BindingConnection implements ServiceConnection {
    public final Object owner;

    public BindingConnection(ReviewServiceConnection owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ((ReviewServiceConnection) owner).service = new ReviewServiceProxy(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((ReviewServiceConnection) owner).getHandler().post(new UnlinkDeathTask(this));
    }
}
