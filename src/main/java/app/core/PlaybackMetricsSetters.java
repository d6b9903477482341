/*
 * Static helpers that forward single values to PlaybackMetrics and TrackChangeEvent builders, plus
 * one WindowInsets corner lookup.
 */
package app.core;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class PlaybackMetricsSetters {

    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        // The corner position is the literal 0; the result is handed back as given, including
        // null.
        return windowInsets.getRoundedCorner(0);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }
}
