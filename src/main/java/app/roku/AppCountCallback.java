/*
 * Handles the count step in the app-listing chain. On success it asks the owning NetCastService
 * for that many applications with argument 3, and the list goes to a MultiResponseListener of kind
 * 0. On error it posts to the listener held by the AppCountDelegate two parents up.
 */
package app.roku;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;

public final class AppCountCallback implements Launcher.AppCountListener {
    public final AppListLoader parent;

    public AppCountCallback(AppListLoader appListLoader) {
        this.parent = appListLoader;
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        Util.postError(this.parent.parent.listener, serviceCommandError);
    }

    @Override
    public final void onSuccess(Object obj) {
        Integer num = (Integer) obj;
        AppCountDelegate appCountDelegate = this.parent.parent;
        int intValue = num.intValue();
        NetCastService.requestApplications(appCountDelegate.owner, 3, intValue, new MultiResponseListener(0, this));
    }
}
