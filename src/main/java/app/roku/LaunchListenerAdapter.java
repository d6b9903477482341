/*
 * Forwards an app-launch result to the listener of the wrapping AppLaunchCallback. On success it
 * also stores the LaunchSession on the NetCastService if the service has none yet.
 */
package app.roku;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchListenerAdapter implements Launcher.AppLaunchListener {
    public final NetCastService.AppLaunchCallback parent;

    public LaunchListenerAdapter(NetCastService.AppLaunchCallback appLaunchCallback) {
        this.parent = appLaunchCallback;
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        Util.postError(this.parent.listener, serviceCommandError);
    }

    @Override
    public final void onSuccess(LaunchSession launchSession) {
        NetCastService.AppLaunchCallback appLaunchCallback = this.parent;
        NetCastService deviceService = appLaunchCallback.netCast;
        // Only the first session is kept, and a later launch never replaces an existing one. Every
        // session is still passed on to the listener.
        if (deviceService.launchSession == null) {
            deviceService.launchSession = launchSession;
        }
        Util.postSuccess(appLaunchCallback.listener, launchSession);
    }
}
