/*
 * Static wrappers over the Android HttpEngine.Builder, QuicOptions.Builder and
 * CursorAnchorInfo.Builder classes. Each method forwards its arguments to one builder call.
 */
package app.core;

import android.content.Context;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;
import android.view.inputmethod.CursorAnchorInfo;

public final class HttpEngineHelper {


    public static void applyEnableHttpCache(HttpEngine.Builder builder, int cacheMode, long maxSize) {
        builder.setEnableHttpCache(cacheMode, maxSize);
    }

    public static HttpEngine.Builder newHttpEngineBuilder(Context context) {
        return new HttpEngine.Builder(context);
    }

    public static void applyUserAgent(HttpEngine.Builder builder, String userAgent) {
        builder.setUserAgent(userAgent);
    }

    public static void applyInMemoryServerConfigsCacheSize(QuicOptions.Builder builder, int cacheSize) {
        builder.setInMemoryServerConfigsCacheSize(cacheSize);
    }

    public static void applyVisibleLineBounds(CursorAnchorInfo.Builder builder, float top, float bottom, float left, float right) {
        // Parameters arrive as top, bottom, left, right, but addVisibleLineBounds takes left, top,
        // right, bottom, so they are reordered here.
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
