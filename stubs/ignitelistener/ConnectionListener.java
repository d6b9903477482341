/* Stand-in for an internal of a library the app had shrunk into its code (Digital Turbine Ignite's connection listener), named by ignite/service/AbstractIgniteServiceProxy, which no job uses; it does nothing. */
package ignitelistener;

import android.content.ComponentName;
import android.os.IBinder;

public interface ConnectionListener {
    void onIgniteServiceConnected(ComponentName name, IBinder service);

    void onIgniteServiceAuthenticationFailed(String message);

    void onIgniteServiceConnectionFailed(String message);

    void onIgniteServiceAuthenticated(String accountId);
}
