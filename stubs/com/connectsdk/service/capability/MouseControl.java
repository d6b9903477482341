// Stand-in for Connect SDK's MouseControl (the SDK is not served): the TV's pointer.
package com.connectsdk.service.capability;

public interface MouseControl extends CapabilityMethods {
    void move(int dx, int dy);

    void click();
}
