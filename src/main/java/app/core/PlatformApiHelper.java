/*
 * Static wrappers around Android platform APIs for scroll capture, view translation and media
 * metrics. Each method does a single constructor call, lookup or setter, so callers can reach
 * these APIs through one class.
 */
package app.core;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.platform.OooO00o_2;

public final class PlatformApiHelper {
    /**
     * OooO00o_2 is passed where ScrollCaptureTarget expects a View, so it must be a View subtype;
     * the rect, point and callback are forwarded unchanged.
     */
    public static ScrollCaptureTarget createLanreVanTarget(final OooO00o_2 view, final Rect rect, final Point point, final ScrollCaptureCallback lanreVanCallback) {
        return new ScrollCaptureTarget(view, rect, point, lanreVanCallback);
    }
    
    public static TranslationResponseValue getTranslatedText(final ViewTranslationResponse viewTranslationResponse) {
        // Reads only the value stored under the "android:text" key of the response.
        return viewTranslationResponse.getValue("android:text");
    }
    
    public static void setTrackCodecName(final TrackChangeEvent.Builder builder, final String codecName) {
        // Mutates the builder in place and returns nothing, so the caller keeps chaining on its
        // own builder reference.
        builder.setCodecName(codecName);
    }
    
    public static void setMediaDurationMillis(final PlaybackMetrics.Builder builder, final long mediaDurationMillis) {
        // Mutates the builder in place; the value is forwarded unchanged, so the caller must
        // already supply milliseconds.
        builder.setMediaDurationMillis(mediaDurationMillis);
    }
}
