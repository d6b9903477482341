/*
 * Static helpers that create a TrackChangeEvent builder for a track type and set the audio
 * underrun count and height on builders.
 */
package app.core;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class TrackChangeMetricsFactory {

    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }
}
