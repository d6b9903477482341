/*
 * Exposes the read-only settings of a ComposeCompat bootstrap, namely its remote address and
 * address resolver, on top of what BaseBootstrap already reports. Each accessor reads straight
 * from the wrapped bootstrap, and toString splices these two values into the base description.
 */
package app.channel2;

import io.netty.channel.Channel;

import java.net.SocketAddress;

import app.resolver.AddressResolver;

public final class BootstrapConfig extends BaseBootstrap<ComposeCompat, Channel> {
    public BootstrapConfig(ComposeCompat bootstrap) {
        super(bootstrap);
    }

    public SocketAddress remoteAddress() {
        return bootstrap.remoteAddress();
    }

    public AddressResolver<?> resolver() {
        return bootstrap.resolver();
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(super.toString());
        // Drops the base text's final character so the extra fields land inside it; the last
        // append puts a ')' back.
        buf.setLength(buf.length() - 1);
        AddressResolver<?> resolver = resolver();
        // A null resolver or remote address is simply left out of the text.
        if (resolver != null) {
            buf.append(", resolver: ").append(resolver);
        }
        SocketAddress remoteAddress = remoteAddress();
        if (remoteAddress != null) {
            buf.append(", remoteAddress: ").append(remoteAddress);
        }
        return buf.append(')').toString();
    }
}
