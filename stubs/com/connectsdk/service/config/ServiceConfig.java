// Stand-in for Connect SDK's ServiceConfig (the SDK is not served): a service's stored settings,
// here its id.
package com.connectsdk.service.config;

public class ServiceConfig {
    private String serviceUUID;

    public ServiceConfig(String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    public ServiceConfig(ServiceDescription description) {
        this(description.getUUID());
    }

    public String getServiceUUID() { return serviceUUID; }
    public void setServiceUUID(String serviceUUID) { this.serviceUUID = serviceUUID; }
}
