/*
 * Holds a listener registrar, a bundle listener and a pending-bundle list, each starting with a
 * default instance or an empty list. Once these are set, the constructor subscribes a
 * HostSubscriber built on this host to the deferred orchestrator provider. The listener fields are
 * volatile, so any later replacement is visible to other threads, such as BundleListenerAdapter's
 * calls.
 */
package app.holder;

import java.util.ArrayList;

import DiscoveryModule.CastSession2;

import app.callback3.DefaultListenerRegistrar;
import app.callback3.ListenerRegistrar;

import deferred.DeferredValue;

import events.BundleListener;
import events.DefaultBundleListener;

import service.ServiceOrchestrator;

public final class LazyListenerHost {
    public volatile ListenerRegistrar listenerRegistrar;
    public final ArrayList pendingBundles;
    public volatile BundleListener bundleListener;

    public LazyListenerHost(DeferredValue<ServiceOrchestrator> serviceOrchestratorProvider) {
        DefaultListenerRegistrar filler = new DefaultListenerRegistrar();
        DefaultBundleListener defaultBundleListener = new DefaultBundleListener();
        this.listenerRegistrar = filler;
        this.pendingBundles = new ArrayList<>();
        this.bundleListener = defaultBundleListener;

        // All fields are assigned before this instance is handed out, so a callback made during
        // subscribe finds them set.
        HostSubscriber subscriber = new HostSubscriber(this);
        ((CastSession2) serviceOrchestratorProvider).subscribe(subscriber);
    }
}
