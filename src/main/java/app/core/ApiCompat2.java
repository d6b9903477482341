/*
 * Static pass-throughs to platform methods on PackageManager, PlaybackMetrics.Builder, RenderNode
 * and TrackChangeEvent.Builder, so callers reach them through one class.
 */
package app.core;

import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ApiCompat2 {
    public static void requestChecksums(PackageManager targetObject, String str, ArrayList arrayList, ChecksumCallback callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Fixes includeSplits to false and the required-checksums mask to 8, and results arrive
        // through callback; an unknown package name raises NameNotFoundException.
        targetObject.requestChecksums(str, false, 8, arrayList, callback);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder targetObject, int playbackType) {
        targetObject.setPlaybackType(playbackType);
    }

    public static void setRenderEffect(RenderNode targetObject, RenderEffect renderEffect) {
        targetObject.setRenderEffect(renderEffect);
    }

    public static void setBitrate(TrackChangeEvent.Builder targetObject, int bitrate) {
        targetObject.setBitrate(bitrate);
    }
}
