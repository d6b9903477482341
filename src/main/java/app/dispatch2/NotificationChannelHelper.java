/*
 * Builds low-importance notification channels under two fixed ids and creates mutable bitmaps in a
 * chosen color space. The ids are literal strings, so changing one makes the system treat it as a
 * new channel.
 */
package app.dispatch2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class NotificationChannelHelper {
    public static NotificationChannel createBoostChannel(String name) {
        return new NotificationChannel(
                "BOOST_CHROME_CAST",
                name,
                NotificationManager.IMPORTANCE_LOW
        );
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, ColorSpace colorSpace) {
        // No DisplayMetrics is passed and hasAlpha is true; the bitmap takes the given size,
        // config and color space.
        return Bitmap.createBitmap(
                null,
                width,
                height,
                config,
                true,
                colorSpace
        );
    }

    public static NotificationChannel createCastDisplayChannel(String name) {
        return new NotificationChannel(
                "cast_remote_display_local_service",
                name,
                NotificationManager.IMPORTANCE_LOW
        );
    }
}
