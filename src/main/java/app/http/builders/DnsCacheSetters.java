/*
 * Static forwarders to android.net.http builders: they set the persisted host cache on DnsOptions
 * and the traffic stats UID on a bidirectional stream, and disable a UrlRequest's cache.
 */
package app.http.builders;

import android.net.http.BidirectionalStream;
import android.net.http.DnsOptions;
import android.net.http.UrlRequest;

public final class DnsCacheSetters {
    public static void setPersistHostCache(DnsOptions.Builder builder, int tag) {
        builder.setPersistHostCache(tag);
    }

    /**
     * Has an empty body and returns immediately.
     */
    public static void noop() { }

    public static void setTrafficStatsUid(BidirectionalStream.Builder builder, int uid) {
        builder.setTrafficStatsUid(uid);
    }

    public static void setCacheDisabled(UrlRequest.Builder v, boolean b) {
        v.setCacheDisabled(b);
    }
}
