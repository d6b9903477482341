// Stand-in for Connect SDK's DiscoveryFilter (the SDK is not served): what a service class looks
// for, an id, the SSDP search target, and an optional further test.
package com.connectsdk.discovery;

public class DiscoveryFilter {
    private final String serviceId;
    private final String serviceFilter;
    private final DiscoveryFilterable filterable;

    public DiscoveryFilter(String serviceId, String serviceFilter) {
        this(serviceId, serviceFilter, null);
    }

    public DiscoveryFilter(String serviceId, String serviceFilter, DiscoveryFilterable filterable) {
        this.serviceId = serviceId;
        this.serviceFilter = serviceFilter;
        this.filterable = filterable;
    }

    public String getServiceId() { return serviceId; }
    public String getServiceFilter() { return serviceFilter; }
    public DiscoveryFilterable getFilterable() { return filterable; }
}
