/*
 * Turns a successful launch command into a LaunchSession for the given app. It builds the session
 * from the AppInfo's id and names it "Netflix" whatever the AppInfo's own name is. It then
 * attaches the callback's service, marks the session type as App, and posts it to the callback's
 * listener. The command's response object is not used, and errors go to the same listener.
 */
package app.roku;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class NetflixLaunchListener implements ResponseListener<Object> {
    public final NetCastService.LaunchSessionCallback parent;
    public final AppInfo appInfo;

    public NetflixLaunchListener(NetCastService.LaunchSessionCallback callback, AppInfo appInfo) {
        this.parent = callback;
        this.appInfo = appInfo;
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        Util.postError(this.parent.listener, serviceCommandError);
    }

    @Override
    public final void onSuccess(Object obj) {
        LaunchSession launchSessionForAppId = LaunchSession.launchSessionForAppId(this.appInfo.getId());
        launchSessionForAppId.setAppName("Netflix");
        NetCastService.LaunchSessionCallback callback = this.parent;
        launchSessionForAppId.setService(callback.service);
        launchSessionForAppId.setSessionType(LaunchSession.LaunchSessionType.App);
        Util.postSuccess(callback.listener, launchSessionForAppId);
    }
}
