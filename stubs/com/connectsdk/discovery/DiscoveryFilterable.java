// Stand-in for Connect SDK's DiscoveryFilterable (the SDK is not served): a further test a found
// service must pass to be taken as a service of that class.
package com.connectsdk.discovery;

import com.connectsdk.service.config.ServiceDescription;

public interface DiscoveryFilterable {
    boolean willFilter(ServiceDescription description);
}
