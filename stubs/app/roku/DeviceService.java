// Stand-in for Connect SDK's DeviceService, which the project names app.roku.DeviceService (the
// SDK is not served): one way of talking to a device; connecting reports to its listener.
package app.roku;

import com.connectsdk.core.Util;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.net.URI;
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

        default void onPairingSuccess(DeviceService service) {}

        /** The SDK's callers that pass an Error get it as a command error. */
        default void onDisconnect(DeviceService service, Error error) {
            onDisconnect(service, new ServiceCommandError(error.getMessage()));
        }

        default void onPairingFailed(DeviceService service, Error error) {
            onPairingFailed(service, new ServiceCommandError(error.getMessage()));
        }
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
    /** The listener under the names the services read it by; the pairing type as pairingCode. */
    public ConnectionListener getConnectionListener() { return listener; }
    public ConnectionListener getPairingListener() { return listener; }
    public PairingType getPairingCode() { return pairingType; }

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
        if (listener != null) listener.onDisconnect(this, (ServiceCommandError) null);
    }

    /** A service with nothing to pair takes no pairing data. */
    public void pair(String pairingData) {
    }

    /** Sends the command over HTTP in the background; 200 and 201 are successes. */
    public void sendCommand(ServiceCommand<?> command) {
        Util.runInBackground(() -> {
            try {
                HttpConnection connection = HttpConnection.newInstance(URI.create(command.getTarget()));
                connection.setMethod(HttpConnection.Method.valueOf(command.getHttpMethod().toUpperCase(java.util.Locale.ROOT)));
                if (command.getPayload() != null) connection.setPayload(command.getPayload().toString());
                connection.execute();
                int code = connection.getResponseCode();
                if (code == 200 || code == 201) {
                    Util.postSuccess(command.getResponseListener(), connection.getResponseString());
                } else {
                    Util.postError(command.getResponseListener(), ServiceCommandError.getError(code));
                }
            } catch (Exception e) {
                Util.postError(command.getResponseListener(), new ServiceCommandError(0, e.getMessage(), null));
            }
        });
    }

    /** What the TV is known to offer besides the service's own capabilities (e.g. "Launcher.12"). */
    public final java.util.List<String> capabilities = new java.util.ArrayList<>();

    public void addCapability(String capability) {
        if (capability != null && !capabilities.contains(capability)) capabilities.add(capability);
    }
}
