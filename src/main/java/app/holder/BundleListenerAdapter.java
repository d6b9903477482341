/*
 * Forwards each bundle it receives to the bundle listener its host holds at that moment.
 */
package app.holder;

import android.os.Bundle;

import events.BundleListener;

public final class BundleListenerAdapter implements BundleListener {
    public final LazyListenerHost host;

    public BundleListenerAdapter(LazyListenerHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Bundle bundle) {
        // The host field is read on every call, so a later replacement of the listener is used
        // from then on.
        this.host.bundleListener.accept(bundle);
    }
}
