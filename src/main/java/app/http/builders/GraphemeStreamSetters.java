/*
 * Static helpers that set UrlRequest priority, build a grapheme cluster segment finder over text
 * measured with a paint, set a bidirectional stream's traffic stats tag and set the QUIC idle
 * connection timeout.
 */
package app.http.builders;

import android.net.http.BidirectionalStream;
import android.net.http.QuicOptions;
import android.net.http.UrlRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

import java.time.Duration;

public final class GraphemeStreamSetters {
    public static void setPriority(UrlRequest.Builder builder, int v) {
        builder.setPriority(v);
    }

    /**
     * Every call constructs a new finder; nothing is cached.
     */
    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static void setTrafficStatsTag(BidirectionalStream.Builder builder, int tag) {
        builder.setTrafficStatsTag(tag);
    }

    public static void setIdleConnectionTimeout(QuicOptions.Builder builder, Duration v) {
        builder.setIdleConnectionTimeout(v);
    }
}
