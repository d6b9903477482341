/* Stand-in for the Polo pairing library (not served): the pairing session's callbacks, as RemoteClient implements them. */
package com.google.polo.pairing;

public interface PairingListener {
    enum LogLevel { LOG_DEBUG, LOG_INFO, LOG_ERROR }

    void onLogMessage(LogLevel level, String message);

    void onPerformInputDeviceRole(PairingSession session);

    void onPerformOutputDeviceRole(PairingSession session, byte[] secret);

    void onSessionCreated(PairingSession session);

    void onSessionEnded(PairingSession session);
}
