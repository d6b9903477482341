/*
 * Forwards a flag to the HttpEngine builder to turn Brotli content decoding on or off; the builder
 * returned by the setter is ignored.
 */
package app.dispatch2;

import android.net.http.HttpEngine;

public final class HttpEngineHelper {
    public static void setBrotliEnabled(HttpEngine.Builder builder, boolean enabled) {
        builder.setEnableBrotli(enabled);
    }
}
