/*
 * Handles the reply to a pairing request on a NetCastService. On success the connection listener
 * gets onPairingRequired with the service's pairingType and null as the last argument. On failure
 * the state is reset to INITIAL, then onConnectionFailure is called with the error. Both paths
 * skip the call when no listener is set, but the state reset happens either way.
 */
package app.roku;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

public final class PairingResponseListener implements ResponseListener<Object> {
    public final NetCastService client;

    public PairingResponseListener(NetCastService netCastService) {
        this.client = netCastService;
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        NetCastService.State initialState = NetCastService.State.INITIAL;
        NetCastService deviceService = this.client;
        deviceService.state = initialState;
        DeviceService.ConnectionListener connectionListener = deviceService.listener;
        if (connectionListener != null) {
            connectionListener.onConnectionFailure(deviceService, serviceCommandError);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        DeviceService deviceService = this.client;
        DeviceService.ConnectionListener connectionListener = deviceService.listener;
        if (connectionListener != null) {
            connectionListener.onPairingRequired(deviceService, deviceService.pairingType, null);
        }
    }
}
