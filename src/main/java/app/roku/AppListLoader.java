/*
 * Middle step of the app-listing chain. It appends the received list to the service's application
 * list, then requests a count with argument 3 through an AppCountCallback, which fetches the
 * remaining apps. Errors go to the original listener and end the chain.
 */
package app.roku;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

public final class AppListLoader implements ResponseListener {
    public final AppCountDelegate parent;

    public AppListLoader(AppCountDelegate appCountDelegate) {
        this.parent = appCountDelegate;
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        Util.postError(this.parent.listener, serviceCommandError);
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        NetCastService appCountDelegate = this.parent.owner;
        appCountDelegate.getApplications().addAll(list);
        appCountDelegate.requestAppCount(3, new AppCountCallback(this));
    }
}
