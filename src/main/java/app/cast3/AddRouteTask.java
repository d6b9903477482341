/*
 * Registers CastManager's shared router listener on the shared MediaRouter for the stored route
 * selector, and does nothing unless both the selector and the router are set.
 */
package app.cast3;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

public final class AddRouteTask implements Runnable {
    @Override
    public final void run() {
        MediaRouteSelector routeSelectorInfo = CastManager.routeSelector;
        if (routeSelectorInfo != null) {
            MediaRouter discoveryDeviceInfo = CastManager.router;
            if (discoveryDeviceInfo != null) {
                // Flag 1 is MediaRouter's active-scan callback flag.
                discoveryDeviceInfo.addCallback(routeSelectorInfo, CastManager.routerListener, 1);
            }
        }
    }
}
