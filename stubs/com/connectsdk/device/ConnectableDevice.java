// Stand-in for Connect SDK's ConnectableDevice (the SDK is not served): one found device with the
// services discovery matched on it; a capability is the first service that offers it.
package com.connectsdk.device;

import app.roku.DeviceService;
import com.connectsdk.core.Util;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice implements DeviceService.ConnectionListener {
    private final Map<String, DeviceService> services = new ConcurrentHashMap<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private String uuid;
    private String ipAddress;
    private String friendlyName;
    private String manufacturer;
    private String modelName;
    private String modelNumber;

    public ConnectableDevice(ServiceDescription description) {
        update(description);
    }

    /** Takes the address and names of a fresh sighting. */
    public void update(ServiceDescription description) {
        uuid = description.getUUID();
        ipAddress = description.getIpAddress();
        friendlyName = description.getFriendlyName();
        manufacturer = description.getManufacturer();
        modelName = description.getModelName();
        modelNumber = description.getModelNumber();
    }

    public String getUUID() { return uuid; }
    public String getIpAddress() { return ipAddress; }
    public String getFriendlyName() { return friendlyName; }
    public String getManufacturer() { return manufacturer; }
    public String getModelName() { return modelName; }
    public String getModelNumber() { return modelNumber; }

    public void addService(DeviceService service) {
        DeviceService old = services.put(service.getServiceName(), service);
        if (old != null) old.setListener(null);
        service.setListener(this);
    }

    public List<DeviceService> getServices() {
        return new ArrayList<>(services.values());
    }

    /** The first service, or null. */
    public DeviceService getService() {
        for (DeviceService service : services.values()) return service;
        return null;
    }

    public <T> T getCapability(Class<T> capability) {
        for (DeviceService service : services.values()) {
            if (capability.isInstance(service)) return capability.cast(service);
        }
        return null;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void connect() {
        for (DeviceService service : services.values()) {
            if (!service.isConnected()) service.connect();
        }
    }

    /** Hands the PIN the user typed to each service; one with nothing to pair ignores it. */
    public void sendPairingKey(String pairingKey) {
        for (DeviceService service : services.values()) service.pair(pairingKey);
    }

    public void disconnect() {
        for (DeviceService service : services.values()) service.disconnect();
    }

    /**
     * Asks every service isConnected() and gives false for a device with no services, unlike
     * Connect SDK, which counts a service that cannot connect as connected and gives true when
     * there are none.
     */
    public boolean isConnected() {
        for (DeviceService service : services.values()) {
            if (!service.isConnected()) return false;
        }
        return !services.isEmpty();
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", uuid);
            json.put("ipAddress", ipAddress);
            json.put("friendlyName", friendlyName);
            json.put("manufacturer", manufacturer);
            json.put("modelName", modelName);
            json.put("modelNumber", modelNumber);
            JSONArray list = new JSONArray();
            for (DeviceService service : services.values()) {
                JSONObject entry = new JSONObject();
                entry.put("serviceName", service.getServiceName());
                entry.put("serviceFilter", service.getServiceDescription().getServiceFilter());
                list.put(entry);
            }
            json.put("services", list);
        } catch (JSONException e) {
            // The keys are plain strings; nothing here throws.
        }
        return json;
    }

    @Override
    public void onConnectionSuccess(DeviceService service) {
        if (isConnected()) {
            Util.runOnUI(() -> {
                for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this);
            });
        }
    }

    @Override
    public void onConnectionFailure(DeviceService service, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, error);
        });
    }

    @Override
    public void onDisconnect(DeviceService service, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
        });
    }

    @Override
    public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType, Object pairingData) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onPairingRequired(this, service, pairingType);
        });
    }

    @Override
    public void onPairingFailed(DeviceService service, ServiceCommandError error) {
        onConnectionFailure(service, error);
    }

    @Override
    public void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onCapabilityUpdated(this, added, removed);
        });
    }

    @Override
    public String toString() {
        return friendlyName + " (" + ipAddress + ")";
    }

    /** A shrunk SDK member a branch no job uses names; it does nothing. */
    public static void OooO00o(ConnectableDevice device) {}
}
