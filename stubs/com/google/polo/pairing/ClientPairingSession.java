/* Stand-in for the Polo pairing library (not served): the client's side of a pairing run as the input
   device: request, options, configuration, then the secret built from the code the user types. */
package com.google.polo.pairing;

import com.google.polo.wire.PoloWireInterface;
import java.io.IOException;

public class ClientPairingSession extends PairingSession {
    private final String serviceName;
    private final String clientName;

    public ClientPairingSession(PoloWireInterface wire, PairingContext context, String serviceName,
            String clientName, boolean protocolV2) {
        super(wire, context);
        this.serviceName = serviceName;
        this.clientName = clientName;
    }

    /** Runs the pairing; true once the TV has taken the secret. */
    public boolean doPair(PairingListener listener) {
        listener.onSessionCreated(this);
        try {
            wire.sendPairingRequest(serviceName, clientName);
            wire.receive(PoloWireInterface.PAIRING_REQUEST_ACK);
            wire.sendOptions(inputEncodings, outputEncodings);
            wire.receive(PoloWireInterface.OPTIONS);
            wire.sendConfiguration(inputEncodings.get(0));
            wire.receive(PoloWireInterface.CONFIGURATION_ACK);
            listener.onPerformInputDeviceRole(this);
            if (!torndown && secret != null) {
                wire.sendSecret(secret);
                wire.receive(PoloWireInterface.SECRET_ACK);
                succeeded = true;
            }
        } catch (IOException e) {
            listener.onLogMessage(PairingListener.LogLevel.LOG_ERROR, e.toString());
        }
        listener.onSessionEnded(this);
        return succeeded;
    }
}
