/* Stand-in for an internal of a library the app had shrunk into its code (Digital Turbine Ignite's service client), named by ignite/service/AbstractIgniteServiceProxy, which no job uses; it declares the members the proxy forwards. */
package ignite.service;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public interface IgniteService {
    void addClient(AbstractIgniteServiceProxy client);

    void removeClient(AbstractIgniteServiceProxy client);

    void notifyServiceConnected(ComponentName name, IBinder service);

    boolean isConnected();

    void connect();

    boolean isReady();

    String getAuthToken();

    void destroy();

    String getSessionId();

    boolean isAvailable();

    Context getContext();

    boolean isEnabled();

    String getAccountId();

    boolean needsAuthentication();

    IIgniteServiceAPI getServiceApi();

    void onCredentialsRequestFailed(String reason);

    void onCredentialsRequestSuccess(String accountId, String authToken);

    void onServiceConnected(ComponentName name, IBinder service);

    void onServiceDisconnected(ComponentName name);

    void notifyAuthenticationFailed(String message);

    void notifyConnectionFailed(String message);

    void notifyAuthenticated(String accountId);
}
