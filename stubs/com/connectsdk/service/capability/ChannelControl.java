// Stand-in for Connect SDK's ChannelControl as the project's services implement it (the SDK is not
// served): a TV's channel (app) list and opening one.
package com.connectsdk.service.capability;

import app.channel.ChannelInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

import java.util.List;

public interface ChannelControl extends CapabilityMethods {
    ChannelControl getChannelControl();

    CapabilityPriorityLevel getChannelControlCapabilityLevel();

    /** Asks the TV for its list; it reaches the listener set by setChannelListener. */
    void requestChannel();

    List<ChannelInfo> getChannel();

    void setChannelListener(ResponseListener<List<ChannelInfo>> listener);

    void openChannel(ChannelInfo channelInfo, ResponseListener<Object> listener);

    void openEManual();
}
