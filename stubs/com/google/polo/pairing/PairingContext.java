/* Stand-in for the Polo pairing library (not served): the pairing connection's streams and the two ends' certificates. */
package com.google.polo.pairing;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.Certificate;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public class PairingContext {
    private final Certificate localCertificate;
    private final Certificate peerCertificate;
    private final InputStream inputStream;
    private final OutputStream outputStream;
    private final boolean isServer;

    private PairingContext(Certificate local, Certificate peer, InputStream in, OutputStream out, boolean isServer) {
        this.localCertificate = local;
        this.peerCertificate = peer;
        this.inputStream = in;
        this.outputStream = out;
        this.isServer = isServer;
    }

    public static PairingContext fromSslSocket(SSLSocket socket, boolean isServer) throws IOException {
        SSLSession session = socket.getSession();
        Certificate[] local = session.getLocalCertificates();
        Certificate[] peer = session.getPeerCertificates();
        return new PairingContext(local == null ? null : local[0], peer[0],
                socket.getInputStream(), socket.getOutputStream(), isServer);
    }

    public Certificate getClientCertificate() { return isServer ? peerCertificate : localCertificate; }

    public Certificate getServerCertificate() { return isServer ? localCertificate : peerCertificate; }

    public InputStream getInputStream() { return inputStream; }

    public OutputStream getOutputStream() { return outputStream; }

    public boolean isServer() { return isServer; }
}
