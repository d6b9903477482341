/*
 * Static helpers that forward to Android media-metrics builders and WindowInsets, making one
 * platform call per method.
 */
package app.core;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class NetworkEventFactory {

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static RoundedCorner getBottomLeftRoundedCorner(WindowInsets windowInsets) {
        // The corner position is the literal 3; whatever getRoundedCorner returns, including null,
        // goes straight back to the caller.
        return windowInsets.getRoundedCorner(3);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int framesDropped) {
        builder.setVideoFramesDropped(framesDropped);
    }
}
