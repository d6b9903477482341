// Stand-in for Connect SDK's TextInputControl (the SDK is not served): typing on the TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface TextInputControl extends CapabilityMethods {
    interface TextInputStatusListener extends ResponseListener<Object> {
    }

    TextInputControl getTextInputControl();

    CapabilityPriorityLevel getTextInputControlCapabilityLevel();

    void sendText(String input);

    void sendEnter();

    void sendDelete();

    ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener);
}
