/*
 * Wraps another IgniteService and forwards most calls to it, while routing connection and
 * authentication notifications to an optional ConnectionListener. The constructor registers the
 * proxy as a client of the wrapped service, and destroy() clears the listener, unregisters the
 * proxy and destroys the wrapped service. Auth token, account id and needsAuthentication are not
 * forwarded here: they return null, null and false unless a subclass overrides them.
 */
package ignite.service;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import ignitelistener.ConnectionListener;

public abstract class AbstractIgniteServiceProxy implements IgniteService {

    public final IgniteService service;
    /**
     * Set to null by destroy(). Each notify method reads it once into a local, so the null check
     * and the callback see the same reference.
     */
    public ConnectionListener listener;

    public AbstractIgniteServiceProxy(ignite.service.IgniteService service, ConnectionListener listener) {
        this.service = service;
        this.listener = listener;
        // Registers this proxy with the wrapped service; destroy() unregisters it
        service.addClient(this);
    }

    /**
     * Registration forwarding is final, so subclasses cannot change how clients reach the wrapped
     * service.
     */
    @Override
    public final void addClient(AbstractIgniteServiceProxy client) {
        service.addClient(client);
    }

    @Override
    public final void removeClient(AbstractIgniteServiceProxy client) {
        service.removeClient(client);
    }

    @Override
    public void notifyServiceConnected(ComponentName cName, IBinder service) {
        ConnectionListener currentListener = listener;
        if(currentListener != null) {
            currentListener.onIgniteServiceConnected(cName, service);
        }
    }

    @Override
    public boolean isConnected() {
        return service.isConnected();
    }

    @Override
    public void connect() {
        service.connect();
    }

    @Override
    public boolean isReady() {
        return service.isReady();
    }

    @Override
    public String getAuthToken() {
        return null;
    }

    @Override
    public void destroy() {
        // Clearing the listener before teardown means notifications that arrive during or after
        // removal are silently dropped.
        listener = null;
        service.removeClient(this);
        // This destroys the wrapped service itself, not only this proxy's registration on it.
        service.destroy();
    }

    @Override
    public final String getSessionId() {
        return service.getSessionId();
    }

    @Override
    public boolean isAvailable() {
        return service.isAvailable();
    }

    @Override
    public Context getContext() {
        return service.getContext();
    }

    @Override
    public boolean isEnabled() {
        return service.isEnabled();
    }

    @Override
    public String getAccountId() {
        return null;
    }

    @Override
    public boolean needsAuthentication() {
        return false;
    }

    @Override
    public IIgniteServiceAPI getServiceApi() {
        return service.getServiceApi();
    }

    @Override
    public void onCredentialsRequestFailed(final String reason) {
        service.onCredentialsRequestFailed(reason);
    }

    @Override
    public void onCredentialsRequestSuccess(final String accountId,
                                            final String authToken) {
        service.onCredentialsRequestSuccess(accountId, authToken);
    }

    @Override
    public void onServiceConnected(ComponentName cName, IBinder service) {
        // The IBinder parameter shadows the field, so this.service is required to reach the
        // wrapped service.
        this.service.onServiceConnected(cName, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName cName) {
        service.onServiceDisconnected(cName);
    }

    @Override
    public void notifyAuthenticationFailed(String message) {
        ConnectionListener currentListener = listener;
        if(currentListener != null) {
            currentListener.onIgniteServiceAuthenticationFailed(message);
        }
    }

    @Override
    public void notifyConnectionFailed(String message) {
        ConnectionListener currentListener = listener;
        if(currentListener != null) {
            currentListener.onIgniteServiceConnectionFailed(message);
        }
    }

    @Override
    public void notifyAuthenticated(String accountId) {
        ConnectionListener currentListener = listener;
        if(currentListener != null) {
            currentListener.onIgniteServiceAuthenticated(accountId);
        }
    }
}
