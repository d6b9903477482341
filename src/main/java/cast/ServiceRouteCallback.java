/*
 * Media router callback tied to a CastRemoteDisplayLocalService. Its OooO override passes two
 * route-unselected messages, in order, to the service's OooO00o, and the callback keeps no state
 * beyond that service.
 */
package cast;

import androidx.mediarouter.media.OooOOOO_2;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public final class ServiceRouteCallback extends OooOOOO_2.OooO00o_2 {
    public final CastRemoteDisplayLocalService service;

    public ServiceRouteCallback(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
        super();
        this.service = castRemoteDisplayLocalService;
    }

    @Override
    public final void OooO() {
        this.service.OooO00o("onRouteUnselected");
        this.service.OooO00o("onRouteUnselected, no device was selected");
    }
}
