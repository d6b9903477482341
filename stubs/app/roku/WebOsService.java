// Stand-in for Connect SDK's webOS TV service, which the project names app.roku.WebOsService (the
// SDK is not served): found by SSDP under LG's second-screen search target. An LG webOS TV (a
// device) is not reached here: the service is ready at once and offers no control.
package app.roku;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

public class WebOsService extends DeviceService {
    private static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter("webOS TV", "urn:lge-com:service:webos-second-screen:1");
    }

    public WebOsService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }
}
