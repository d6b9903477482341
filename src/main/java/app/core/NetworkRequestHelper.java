/*
 * Static one-call wrappers over the android.net.http builders, used to configure stale DNS options
 * and request headers.
 */
package app.core;

import android.net.http.DnsOptions;
import android.net.http.UrlRequest;

import java.time.Duration;

public final class NetworkRequestHelper {
    public static DnsOptions.StaleDnsOptions.Builder createStaleDnsOptionsBuilder() {
        return new DnsOptions.StaleDnsOptions.Builder();
    }
    
    public static void setStaleDnsMaxExpiredDelay(final DnsOptions.StaleDnsOptions.Builder builder, final Duration maxExpiredDelay) {
        // Sets how long past expiry a cached DNS answer may still be used; the builder is changed
        // in place and nothing is returned.
        builder.setMaxExpiredDelay(maxExpiredDelay);
    }
    
    public static void addRequestHeader(final UrlRequest.Builder builder, final String name, final String value) {
        // Forwards to UrlRequest.Builder.addHeader, so the header is attached to whatever request
        // the builder later creates.
        builder.addHeader(name, value);
    }
}
