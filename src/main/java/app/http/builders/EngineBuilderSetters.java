/*
 * Static forwarders that set HttpEngine connection migration options, add a header to a
 * bidirectional stream, add public key pins for a host and set the QUIC handshake user agent; noop
 * does nothing.
 */
package app.http.builders;

import android.net.http.BidirectionalStream;
import android.net.http.ConnectionMigrationOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;

import java.time.Instant;
import java.util.Set;

public final class EngineBuilderSetters {
    public static void noop() { }

    public static void setConnectionMigrationOptions(HttpEngine.Builder builder, ConnectionMigrationOptions v) {
        builder.setConnectionMigrationOptions(v);
    }

    public static void addHeader(BidirectionalStream.Builder builder, String name, String v) {
        builder.addHeader(name, v);
    }

    /**
     * The arguments pass through in order: host, the set of pins, whether subdomains are included,
     * and the expiration instant.
     */
    public static void addPublicKeyPins(HttpEngine.Builder builder, String host, Set set, boolean b, Instant instant) {
        builder.addPublicKeyPins(host, set, b, instant);
    }

    public static void setHandshakeUserAgent(QuicOptions.Builder builder, String v) {
        builder.setHandshakeUserAgent(v);
    }
}
