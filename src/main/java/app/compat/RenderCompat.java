/*
 * Static helpers that build a blur render effect and fill in fields on track-change and
 * content-info builders by forwarding to the platform.
 */
package app.compat;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;

public final class RenderCompat
{
    public static RenderEffect blurEffect(float x/*radius*/, float y/*radius*/) {
        // Edges are sampled in mirrored tile mode.
        return RenderEffect.createBlurEffect(x, y, Shader.TileMode.MIRROR);
    }

    public static void setTrackStateDefault(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
