/*
 * Unregisters CastManager's shared router listener from the shared MediaRouter, and skips the call
 * while no router exists.
 */
package app.cast3;

import androidx.mediarouter.media.MediaRouter;

public final class StopDiscoveryTask implements Runnable {
    @Override
    public final void run() {
        MediaRouter discoveryDeviceInfo = CastManager.router;

        if (discoveryDeviceInfo != null) {
            discoveryDeviceInfo.removeCallback(CastManager.routerListener);
        }
    }
}
