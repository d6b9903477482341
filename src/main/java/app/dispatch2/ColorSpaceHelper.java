/*
 * Groups unrelated one-call platform helpers for choosing a decode color space, building a
 * low-importance notification channel, fetching the sRGB color space, gating a job on battery
 * level, and registering a receiver. Each method only forwards its arguments and keeps no state
 * between calls.
 */
package app.dispatch2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.google.android.gms.internal.measurement.zzql;

public final class ColorSpaceHelper {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static NotificationChannel newNotificationChannel(String id, String name) {
        // The channel object is only built here; nothing shows under it until it is passed to
        // NotificationManager.createNotificationChannel. Low importance means its notifications
        // make no sound.
        return new NotificationChannel(
                id,
                name,
                NotificationManager.IMPORTANCE_LOW
        );
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean requires) {
        builder.setRequiresBatteryNotLow(requires);
    }

    public static void registerMeasurementReceiver(Context context, zzql receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver, not just this
        // app's own.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
