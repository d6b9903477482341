/*
 * Forwarders that set the fresh lookup timeout for stale DNS, set whether connection migration may
 * use non-default networks, and bind a UrlRequest to a specific Network.
 */
package app.http.builders;

import android.net.Network;
import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.UrlRequest;

import java.time.Duration;

public final class StaleDnsSetters {
    public static void setFreshLookupTimeout(DnsOptions.StaleDnsOptions.Builder builder, Duration v) {
        builder.setFreshLookupTimeout(v);
    }

    public static void setAllowNonDefaultNetworkUsage(ConnectionMigrationOptions.Builder builder, int tag) {
        builder.setAllowNonDefaultNetworkUsage(tag);
    }

    public static void bindToNetwork(UrlRequest.Builder rb, Network network) {
        rb.bindToNetwork(network);
    }
}
