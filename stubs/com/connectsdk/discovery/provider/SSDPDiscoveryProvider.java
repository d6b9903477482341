// Stand-in for Connect SDK's SSDP discovery provider (the SDK is not served): names SSDP as the way
// a service class is found; DiscoveryManager hands the search on to the project's ssdp.SsdpClient.
package com.connectsdk.discovery.provider;

public class SSDPDiscoveryProvider {
}
