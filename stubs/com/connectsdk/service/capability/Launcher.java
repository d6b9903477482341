// Stand-in for Connect SDK's Launcher (the SDK is not served): starting apps on the TV; the count
// and app-info listeners take their result as a plain object, as the project's Java listeners read it.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public interface Launcher extends CapabilityMethods {
    interface AppLaunchListener extends ResponseListener<LaunchSession> {
    }

    interface AppCountListener extends ResponseListener<Object> {
    }

    interface AppInfoListener extends ResponseListener<Object> {
    }

    void launchBrowser(String url, AppLaunchListener listener);

    /** Opens the TV's app store on an app; a service with no store to open reports an error. */
    default void launchAppStore(String appId, AppLaunchListener listener) {
        if (listener != null) listener.onError(new ServiceCommandError("launchAppStore is not supported"));
    }
}
