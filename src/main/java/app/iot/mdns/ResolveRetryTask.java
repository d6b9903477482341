/*
 * Retry step for mDNS discovery: when run, it calls the owning MdnsScanner's discoverWithRetry
 * again with the same manager, service type and listener, and with the attempt count raised by
 * one.
 */
package app.iot.mdns;

import android.net.nsd.NsdManager;

public final class ResolveRetryTask implements Runnable {
    public final MdnsScanner owner;
    public final NsdManager manager;
    public final String serviceType;
    public final MdnsDiscoveryListener listener;
    public final int attempt;

    public ResolveRetryTask(MdnsScanner owner, NsdManager manager, String serviceType,
                            MdnsDiscoveryListener listener, int attempt) {
        this.owner = owner;
        this.manager = manager;
        this.serviceType = serviceType;
        this.listener = listener;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        // For example, a task built with attempt 0 calls discoverWithRetry with 1.
        int nextAttempt = attempt + 1;
        MdnsDiscoveryListener listener1 = listener;
        owner.discoverWithRetry(manager, serviceType, listener1, nextAttempt);
    }
}
