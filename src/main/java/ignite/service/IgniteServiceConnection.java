/*
 * Reports a permanently absent Ignite service link. It passes the service and listener to the
 * parent constructor, then returns no API binder, no context and false for all four status checks,
 * and ignores connection, authentication and credential events.
 */
package ignite.service;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import ignite.connection.ConnectionListener;

/**
 * No-op implementation of the Ignite service proxy: every callback is ignored
 * and every query returns false or null.
 */
public final class IgniteServiceConnection extends AbstractIgniteServiceProxy {

    /**
     * No method in this class reads the service or listener again after handing them to the
     * superclass.
     */
    public IgniteServiceConnection(IgniteService service, ConnectionListener connectionListener) {
        super(service, connectionListener);
    }

    @Override
    public IIgniteServiceAPI api() {
        // Callers must null-check this before any AIDL call, since no binder is ever stored.
        return null;
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public boolean ready() {
        return false;
    }

    @Override
    public boolean connected() {
        return false;
    }

    @Override
    public boolean authenticated() {
        return false;
    }

    @Override
    public boolean available() {
        return false;
    }

    /**
     * Starts no binding and sets no state, so the status queries above stay false after it
     * returns.
     */
    @Override
    public void connect() {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void notifyAuthenticated(String userId) {

    }

    @Override
    public void notifyAuthenticationFailed(String reason) {

    }

    @Override
    public void notifyConnectionFailed(String reason) {

    }

    /**
     * The user id and access token are dropped, so no credentials are kept.
     */
    @Override
    public void onCredentialsRequestSuccess(final String userId, String accessToken) {

    }

    @Override
    public void onCredentialsRequestFailed(String reason) {

    }

    @Override
    public void notifyServiceConnected(ComponentName name, IBinder serviceBinder) {

    }
}
