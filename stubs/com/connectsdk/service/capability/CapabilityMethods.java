// Stand-in for Connect SDK's CapabilityMethods (the SDK is not served): how well a service offers a
// capability.
package com.connectsdk.service.capability;

public interface CapabilityMethods {
    enum CapabilityPriorityLevel { NOT_SUPPORTED, VERY_LOW, LOW, NORMAL, HIGH, VERY_HIGH }
}
