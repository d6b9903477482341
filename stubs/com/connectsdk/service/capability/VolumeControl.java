// Stand-in for Connect SDK's VolumeControl (the SDK is not served): a renderer's volume, 0..1.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    interface VolumeListener extends ResponseListener<Float> {
    }

    interface MuteListener extends ResponseListener<Boolean> {
    }

    void setVolume(float volume, ResponseListener<Object> listener);

    void getVolume(VolumeListener listener);

    void getMute(MuteListener listener);
}
