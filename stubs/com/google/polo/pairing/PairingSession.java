/* Stand-in for the Polo pairing library (not served): one pairing run. The code the TV shows is
   hexadecimal; its first half checks, its second half is the nonce. The secret sent is SHA-256 over
   the client's and the TV's RSA modulus and exponent and the nonce. */
package com.google.polo.pairing;

import com.google.polo.pairing.message.EncodingOption;
import com.google.polo.wire.PoloWireInterface;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PairingSession {
    /** Turns the code typed by the user into bytes. */
    public static final class HexEncoder {
        public byte[] decodeToBytes(String code) {
            if (code.length() % 2 != 0) code = "0" + code;
            byte[] bytes = new byte[code.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(code.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        }
    }

    protected final PoloWireInterface wire;
    protected final PairingContext context;
    protected final List<EncodingOption> inputEncodings = new ArrayList<>();
    protected final List<EncodingOption> outputEncodings = new ArrayList<>();
    private final HexEncoder encoder = new HexEncoder();
    protected volatile byte[] secret;
    protected volatile boolean torndown;
    protected boolean succeeded;

    protected PairingSession(PoloWireInterface wire, PairingContext context) {
        this.wire = wire;
        this.context = context;
    }

    public void addInputEncoding(EncodingOption option) { inputEncodings.add(option); }

    public void addOutputEncoding(EncodingOption option) { outputEncodings.add(option); }

    public HexEncoder getEncoder() { return encoder; }

    public boolean hasSucceeded() { return succeeded; }

    public void teardown() { torndown = true; }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.abs().toByteArray();
        int start = 0;
        while (start < bytes.length - 1 && bytes[start] == 0) start++;
        return Arrays.copyOfRange(bytes, start, bytes.length);
    }

    /** Checks the code against both certificates and keeps the secret to send; false if it does not match. */
    public boolean setSecret(byte[] code) throws Exception {
        RSAPublicKey client = (RSAPublicKey) context.getClientCertificate().getPublicKey();
        RSAPublicKey server = (RSAPublicKey) context.getServerCertificate().getPublicKey();
        int half = code.length / 2;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(unsigned(client.getModulus()));
        digest.update(unsigned(client.getPublicExponent()));
        digest.update(unsigned(server.getModulus()));
        digest.update(unsigned(server.getPublicExponent()));
        digest.update(Arrays.copyOfRange(code, half, code.length));
        byte[] hash = digest.digest();
        if (!Arrays.equals(Arrays.copyOfRange(hash, 0, half), Arrays.copyOfRange(code, 0, half))) {
            return false;
        }
        secret = hash;
        return true;
    }
}
