// Stand-in for Connect SDK's DeviceService, which the project names app.roku.DeviceService (the
// SDK is not served): one way of talking to a device; connecting reports to its listener.
package app.roku;

import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;

public class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    public interface ConnectionListener {
        void onConnectionSuccess(DeviceService service);

        void onConnectionFailure(DeviceService service, ServiceCommandError error);

        void onDisconnect(DeviceService service, ServiceCommandError error);

        void onPairingRequired(DeviceService service, PairingType pairingType, Object pairingData);

        void onPairingFailed(DeviceService service, ServiceCommandError error);

        void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed);
    }

    public ConnectionListener listener;
    public PairingType pairingType = PairingType.NONE;
    protected ServiceDescription serviceDescription;
    protected ServiceConfig serviceConfig;
    protected boolean connected;

    public DeviceService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        this.serviceDescription = serviceDescription;
        this.serviceConfig = serviceConfig;
    }

    public ServiceDescription getServiceDescription() { return serviceDescription; }
    public void setServiceDescription(ServiceDescription serviceDescription) { this.serviceDescription = serviceDescription; }
    public ServiceConfig getServiceConfig() { return serviceConfig; }
    public ConnectionListener getListener() { return listener; }
    public void setListener(ConnectionListener listener) { this.listener = listener; }

    public String getServiceName() {
        return serviceDescription.getServiceID();
    }

    public boolean isConnected() {
        return connected;
    }

    /** A service that needs no pairing or socket is ready at once. */
    public void connect() {
        connected = true;
        if (listener != null) listener.onConnectionSuccess(this);
    }

    public void disconnect() {
        connected = false;
        if (listener != null) listener.onDisconnect(this, null);
    }
}
