/*
 * Two static forwarders: one sets whether a bidirectional stream delays request headers until its
 * first flush, and the other calls getUrl on a response info.
 */
package app.http.builders;

import android.net.http.BidirectionalStream;
import android.net.http.UrlResponseInfo;

public final class StreamBuilderSetters {
    public static void setDelayRequestHeadersUntilFirstFlushEnabled(BidirectionalStream.Builder builder, boolean v) {
        builder.setDelayRequestHeadersUntilFirstFlushEnabled(v);
    }

    public static void readUrl(UrlResponseInfo urlResponseInfo) {
        urlResponseInfo.getUrl();
    }
}
