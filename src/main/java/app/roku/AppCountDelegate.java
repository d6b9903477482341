/*
 * Starts a chain that collects a NetCastService's applications. Given a count, it requests that
 * many applications with argument 2 and hands the list to an AppListLoader. That loader asks for a
 * second count, and an AppCountCallback fetches those apps. A kind-0 MultiResponseListener then
 * posts the accumulated list to listener. Errors at this step go straight to listener.
 */
package app.roku;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

public final class AppCountDelegate implements Launcher.AppCountListener {
    public final NetCastService owner;
    public final ResponseListener listener;

    public AppCountDelegate(NetCastService netCastService, ResponseListener responseListener) {
        this.owner = netCastService;
        this.listener = responseListener;
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        Util.postError(this.listener, serviceCommandError);
    }

    @Override
    public final void onSuccess(Object obj) {
        int intValue = ((Integer) obj).intValue();
        AppListLoader appListLoader = new AppListLoader(this);
        NetCastService.requestApplications(this.owner, 2, intValue, appListLoader);
    }
}
