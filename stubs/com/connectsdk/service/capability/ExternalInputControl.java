// Stand-in for Connect SDK's ExternalInputControl as the project's services implement it (the SDK
// is not served): the TV's input sources (HDMI, ...).
package com.connectsdk.service.capability;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.List;

public interface ExternalInputControl extends CapabilityMethods {
    interface ExternalInputListListener extends ResponseListener<List<ExternalInputInfo>> {
    }

    ExternalInputControl getExternalInput();

    CapabilityPriorityLevel getExternalInputControlPriorityLevel();

    List<ExternalInputInfo> getAllExternalInputList();

    void getExternalInputList(ExternalInputListListener listener);

    void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener);

    void launchInputPicker(Launcher.AppLaunchListener listener);

    void closeInputPicker(LaunchSession launchSession, ResponseListener<Object> listener);
}
