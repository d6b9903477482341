/*
 * Records that an app can be launched. When the command succeeds it adds the capabilities
 * "Launcher.<appId>" and "Launcher.<appId>.Params" to the owning client. On error it does nothing,
 * so neither capability is added.
 */
package app.roku;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

public final class AppLaunchResponseListener implements ResponseListener<Object> {
    public final LauncherClient owner;
    public final String appId;

    public AppLaunchResponseListener(LauncherClient deviceService, String appId) {
        this.owner = deviceService;
        this.appId = appId;
    }

    @Override
    public final void onError(ServiceCommandError err) {
    }

    @Override
    public final void onSuccess(Object object) {
        owner.addCapability("Launcher." + this.appId);
        owner.addCapability("Launcher." + this.appId + ".Params");
    }
}
