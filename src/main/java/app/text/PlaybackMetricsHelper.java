package app.text;

import android.media.metrics.PlaybackMetrics;

/**
 * Helper class for creating and configuring PlaybackMetrics builders.
 */
public final class PlaybackMetricsHelper {
    /**
     * Creates a new PlaybackMetrics.Builder instance.
     *
     * @return a fresh PlaybackMetrics.Builder
     */
    public static PlaybackMetrics.Builder createBuilder() {
        // Each call returns a new builder, so callers never share configuration.
        // android.media.metrics needs API level 31 or later.
        return new PlaybackMetrics.Builder();
    }

    /**
     * Sets the player version on the metrics builder.
     *
     * @param builder the PlaybackMetrics.Builder to configure
     * @return the same builder with player version set
     */
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        // The version string is fixed here, so every builder passed through this method reports
        // the same value.
        return builder.setPlayerVersion("2.18.7");
    }

    /**
     * Sets the network transfer duration on the metrics builder.
     *
     * @param builder the PlaybackMetrics.Builder to configure
     * @param durationMs the network transfer duration in milliseconds
     */
    public static void setNetworkTransferDuration(PlaybackMetrics.Builder builder, long durationMs) {
        // The builder is changed in place and nothing is returned, so the caller keeps using its
        // own reference.
        builder.setNetworkTransferDurationMillis(durationMs);
    }
}
