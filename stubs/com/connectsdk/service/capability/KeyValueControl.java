// Stand-in for Connect SDK's KeyValueControl as the project's services implement it (the SDK is not
// served): sends a remote key by its name.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyValueControl extends CapabilityMethods {
    KeyValueControl getKeyValueControl();

    CapabilityPriorityLevel getKeyValueControlCapabilityLevel();

    void sendKeyValue(String keyCode, ResponseListener<Object> listener);
}
