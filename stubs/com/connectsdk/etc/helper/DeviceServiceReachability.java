// Stand-in for Connect SDK's DeviceServiceReachability (the SDK is not served): the watch on a
// service's host; a service hears of a lost host through onLoseReachability.
package com.connectsdk.etc.helper;

public class DeviceServiceReachability {
}
