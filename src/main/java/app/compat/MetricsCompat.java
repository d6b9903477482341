/*
 * Two forwarding helpers for platform builders: one stamps a fixed player version on playback
 * metrics, the other sets a content-info link URI.
 */
package app.compat;

import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.view.ContentInfo;

public final class MetricsCompat
{
    public static android.media.metrics.PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return (builder
                        .setPlayerVersion("1.4.1"));
    }
    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
