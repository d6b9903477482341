/*
 * Proxy variant that forwards auth token, account id and needsAuthentication to the wrapped
 * service instead of returning the base class's null and false defaults.
 */
package ignite.service;

import ignitelistener.ConnectionListener;

public final class IgniteServiceProxy extends AbstractIgniteServiceProxy {

    public IgniteServiceProxy(IgniteService service, ConnectionListener listener) {
        super(service, listener);
    }

    @Override
    public final String getAuthToken() {
        return service.getAuthToken();
    }

    @Override
    public final String getAccountId() {
        return service.getAccountId();
    }

    @Override
    public final boolean needsAuthentication() {
        return service.needsAuthentication();
    }
}
