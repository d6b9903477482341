/*
 * Static forwarders on HttpEngine and bidirectional stream builders for QUIC, DNS options, storage
 * path and priority, plus a cast of any object to SegmentFinder.
 */
package app.http.builders;

import android.net.http.BidirectionalStream;
import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.text.SegmentFinder;

public final class MixedBuilderSetters {
    public static void setEnableQuic(HttpEngine.Builder builder, boolean v) {
        builder.setEnableQuic(v);
    }

    /**
     * An argument that is not a SegmentFinder throws ClassCastException, while null passes through
     * as null.
     */
    public static SegmentFinder castSegmentFinder(Object v) {
        return (SegmentFinder) v;
    }

    public static void setPriority(BidirectionalStream.Builder builder, int v) {
        builder.setPriority(v);
    }

    public static void setDnsOptions(HttpEngine.Builder builder, DnsOptions v) {
        builder.setDnsOptions(v);
    }

    public static void setStoragePath(HttpEngine.Builder builder, String v) {
        builder.setStoragePath(v);
    }
}
