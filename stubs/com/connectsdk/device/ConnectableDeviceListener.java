// Stand-in for Connect SDK's ConnectableDeviceListener (the SDK is not served).
package com.connectsdk.device;

import app.roku.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice device);

    void onDeviceDisconnected(ConnectableDevice device);

    /**
     * Takes app.roku.DeviceService, where Connect SDK's listener takes the SDK's own
     * DeviceService.
     */
    void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType);

    void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed);

    void onConnectionFailed(ConnectableDevice device, ServiceCommandError error);
}
