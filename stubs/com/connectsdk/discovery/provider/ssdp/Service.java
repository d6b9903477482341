// Stand-in for Connect SDK's UPnP service entry (the SDK is not served): one <service> of a
// device description, its URLs as written there.
package com.connectsdk.discovery.provider.ssdp;

public class Service {
    public String serviceType;
    public String serviceId;
    public String SCPDURL;
    public String controlURL;
    public String eventSubURL;
}
