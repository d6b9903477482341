// Stand-in for Connect SDK's ServiceDescription (the SDK is not served): what discovery learnt of
// one service of a device (address, names, search target, UPnP description and its services).
package com.connectsdk.service.config;

import com.connectsdk.discovery.provider.ssdp.Service;

import java.util.ArrayList;
import java.util.List;

public class ServiceDescription {
    private String uuid;
    private String ipAddress;
    private int port;
    private String friendlyName;
    private String manufacturer;
    private String modelName;
    private String modelNumber;
    private String modelDescription;
    private String serviceFilter;
    private String serviceID;
    private String secondProductCap;
    private String applicationURL;
    private String locationXML;
    private List<Service> serviceList = new ArrayList<>();

    public String getUUID() { return uuid; }
    public void setUUID(String uuid) { this.uuid = uuid; }
    public String getIpAddress() { return ipAddress; }
    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public String getFriendlyName() { return friendlyName; }
    public void setFriendlyName(String friendlyName) { this.friendlyName = friendlyName; }
    public String getManufacturer() { return manufacturer; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public String getModelName() { return modelName; }
    public void setModelName(String modelName) { this.modelName = modelName; }
    public String getModelNumber() { return modelNumber; }
    public void setModelNumber(String modelNumber) { this.modelNumber = modelNumber; }
    public String getModelDescription() { return modelDescription; }
    public void setModelDescription(String modelDescription) { this.modelDescription = modelDescription; }
    public String getServiceFilter() { return serviceFilter; }
    public void setServiceFilter(String serviceFilter) { this.serviceFilter = serviceFilter; }
    public String getServiceID() { return serviceID; }
    public void setServiceID(String serviceID) { this.serviceID = serviceID; }
    public String getSecondProductCap() { return secondProductCap; }
    public void setSecondProductCap(String secondProductCap) { this.secondProductCap = secondProductCap; }
    /** The URL the UPnP description was read from. */
    public String getApplicationURL() { return applicationURL; }
    public void setApplicationURL(String applicationURL) { this.applicationURL = applicationURL; }
    public String getLocationXML() { return locationXML; }
    public void setLocationXML(String locationXML) { this.locationXML = locationXML; }
    public List<Service> getServiceList() { return serviceList; }
    public void setServiceList(List<Service> serviceList) { this.serviceList = serviceList; }
}
