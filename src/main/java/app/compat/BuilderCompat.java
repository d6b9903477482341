/*
 * Thin static wrappers that forward to platform builder and factory calls: setting a translation
 * request value, building an offset render effect and a content-info builder, and setting a track
 * change reason.
 */
package app.compat;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class BuilderCompat
{
    /**
     * sets text value state
     * @param builder the builder
     * @param value the text value state
     */
    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // The value is always stored under the fixed key android:text.
        builder.setValue("android:text", value);
    }

    public static android.graphics.RenderEffect offsetEffect() {
        // Both offsets are zero, so the effect moves nothing.
        return RenderEffect.createOffsetEffect(0f, 0f);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int i) {
        return new ContentInfo.Builder(clip, i);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }
}
