/*
 * Static one-line forwards to platform setters and getters for track change events and window
 * insets, with no checks of their own.
 */
package app.core;

import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static RoundedCorner getRoundedCorner(WindowInsets windowInsets) {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT; the result is null when no rounded
        // corner is reported at that position.
        return windowInsets.getRoundedCorner(1);
    }
}
