/*
 * Two thin platform helpers: one reads a typed Parcelable extra from an Intent, the other sets a
 * LineBreakConfig on a StaticLayout builder.
 */
package app.core;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

import com.inmobi.media.Yb;

public final class LayoutIntentHelper {
    public static Object getTelemetryControlInfo(Intent intent) {
        // The class-typed overload returns the extra only if it is a Yb, and returns null if the
        // key is absent.
        return intent.getParcelableExtra("lpTelemetryControlInfo", Yb.class);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
