/*
 * Static one-line wrappers around platform calls. They create a ViewTranslationRequest builder for
 * a view and a virtual child, set the DRM type on a playback metrics builder, and remove any
 * render effect from a ComponentImageView. These platform APIs exist from API level 31.
 */
package com.mbridge.msdk.config.dynamic.baseview;

import android.media.metrics.PlaybackMetrics;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class OooO0OO_2 {

    public static ViewTranslationRequest.Builder OooO0Oo(AutofillId viewId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(viewId, virtualChildId);
    }

    public static void OooO0o0(PlaybackMetrics.Builder builder, int type) {
        builder.setDrmType(type);
    }

    public static void OooO0oO(ComponentImageView contentView) {
        contentView.setRenderEffect(null);
    }

}
