package app.cast3;

import androidx.mediarouter.media.OooOOOO_2;

public final class StopDiscoveryTask implements Runnable {
    @Override
    public final void run() {
        OooOOOO_2 discoveryDeviceInfo = CastManager.router;

        // Does nothing until CastManager holds a router.
        if (discoveryDeviceInfo != null) {
            discoveryDeviceInfo.OooOO0(CastManager.routerListener);
        }
    }
}
