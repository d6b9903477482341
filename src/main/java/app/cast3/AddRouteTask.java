package app.cast3;

import androidx.mediarouter.media.OooOOOO_2;
import androidx.mediarouter.media.OooOOO_2;

public final class AddRouteTask implements Runnable {
    @Override
    public final void run() {
        OooOOO_2 routeSelectorInfo = CastManager.routeCallback;
        // Both the route selector and the router must be set. If either is null, the task does
        // nothing.
        if (routeSelectorInfo != null) {
            OooOOOO_2 discoveryDeviceInfo = CastManager.router;
            if (discoveryDeviceInfo != null) {
                discoveryDeviceInfo.OooO00o(routeSelectorInfo, CastManager.routerListener, 1);
            }
        }
    }
}
