/*
 * Combines a canvas clipping helper with notification channel lookup and creation under fixed ids.
 */
package app.dispatch2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class NotificationHelper {
    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        // getNotificationChannel returns null when no channel with this id has been created.
        return manager.getNotificationChannel("default_channel_id");
    }

    public static NotificationChannel createMediaChannel(String name) {
        return new NotificationChannel(
                "cast_media_notification",
                name,
                NotificationManager.IMPORTANCE_LOW
        );
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Same id that SystemServiceHelper.getAvailabilityChannel looks up; unlike the other
        // channels it uses high importance, which lets its notifications make sound.
        return new NotificationChannel(
                "com.google.android.gms.availability",
                name,
                NotificationManager.IMPORTANCE_HIGH
        );
    }
}
