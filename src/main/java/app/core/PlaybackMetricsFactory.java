/*
 * Static helpers for the Android PlaybackMetrics, PlaybackErrorEvent, LogSessionId and
 * WindowInsets classes, each wrapping a single platform call.
 */
package app.core;

import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class PlaybackMetricsFactory {

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        // Fixes the player name to "ExoPlayerLib" and returns the builder itself, so further
        // setter calls can be chained onto it.
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static RoundedCorner getBottomRightRoundedCorner(WindowInsets windowInsets) {
        // The corner position is the literal 2; the result is returned unchanged, including null.
        return windowInsets.getRoundedCorner(2);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }

    public static boolean isNoneSessionId(LogSessionId logSessionId) {
        // Uses equals rather than identity, so any id equal to LOG_SESSION_ID_NONE counts as none.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
