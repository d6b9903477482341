/* Stand-in for the Polo pairing library (not served): sends the client's pairing messages and reads the TV's answers in one wire format. */
package com.google.polo.wire;

import com.google.polo.pairing.message.EncodingOption;
import java.io.IOException;
import java.util.List;

public interface PoloWireInterface {
    int PAIRING_REQUEST = 10, PAIRING_REQUEST_ACK = 11, OPTIONS = 20, CONFIGURATION = 30,
            CONFIGURATION_ACK = 31, SECRET = 40, SECRET_ACK = 41;

    void sendPairingRequest(String serviceName, String clientName) throws IOException;

    void sendOptions(List<EncodingOption> input, List<EncodingOption> output) throws IOException;

    void sendConfiguration(EncodingOption encoding) throws IOException;

    void sendSecret(byte[] secret) throws IOException;

    /** Reads one message; a status other than 200 or another type than expected is an IOException. */
    void receive(int expectedType) throws IOException;
}
