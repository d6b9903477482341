/*
 * Resolves an app name to an AppInfo using a channel list returned by a request. The success
 * callback scans the list for the first entry whose name equals appName ignoring case, copies that
 * entry's id and name into a new SimpleAppInfo, and passes it to the stored callback through
 * Util.postSuccess. A null list, a list with no match, or a request error each end in
 * Util.postError to that same callback.
 */
package app.roku;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

import app.channel.ChannelInfo;

public final class AppByNameListener implements ResponseListener {
    public final String appName;
    public final NetCastService.AppInfoCallback listener;

    public AppByNameListener(String str, NetCastService.AppInfoCallback appInfoCallback) {
        this.appName = str;
        this.listener = appInfoCallback;
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        Util.postError(this.listener, serviceCommandError);
    }

    @Override
    public final void onSuccess(Object obj) {
        List<ChannelInfo> list = (List) obj;
        Launcher.AppInfoListener appInfoListener = this.listener;
        if (list != null) {
            for (ChannelInfo channelInfo : list) {
                // Only the first match is reported; the return stops the scan, so a later entry
                // with the same name is never seen.
                if (this.appName.equalsIgnoreCase(channelInfo.name)) {
                    AppInfo simpleAppInfo = new SimpleAppInfo();
                    simpleAppInfo.setId(channelInfo.id);
                    simpleAppInfo.setName(channelInfo.name);
                    Util.postSuccess(appInfoListener, simpleAppInfo);
                    return;
                }
            }
            Util.postError(appInfoListener, new ServiceCommandError(0, "Unable to find the App with id", null));
            return;
        }
        Util.postError(appInfoListener, new ServiceCommandError(0, "Unable to find the App with id", null));
    }
}
